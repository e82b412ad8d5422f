/*
 * Converts AdmobConfig objects to and from any kotlinx.serialization format through one 31-element
 * descriptor that the static initializer builds once. deserialize reads elements in whatever order
 * the decoder reports them. It stores each one in a local, sets one presence bit per element, and
 * then hands the mask and all 31 values to the AdmobConfig constructor. serialize writes the same
 * elements back in index order and leaves out those that still equal their default, unless the
 * encoder asks for defaults. Both directions and getDescriptor use the same shared descriptor, so
 * they agree on element names and positions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AdmobConfig over 31 elements. Indices 0–30 are shared by the descriptor,
 * childSerializers(), the decode switch, the bit mask and serialize(), so reordering any one of
 * these lists breaks the others.
 */
public final class AdmobConfigSerializer implements GeneratedSerializer {
    /**
     * Static fields and blocks initialize in textual order, so INSTANCE already exists when the
     * static block passes it to the descriptor. Moving this line below the block would hand the
     * descriptor null.
     */
    public static final AdmobConfigSerializer INSTANCE = new AdmobConfigSerializer();
    /**
     * Built and assigned once in the static block, then shared by getDescriptor, deserialize and
     * serialize.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 31 passed here is the element count. It must equal the number of addElement calls below
        // and the length of the array returned by childSerializers().
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "arrow.spaces.util.AppConfigManager.Admob", INSTANCE, 31);

        // The second argument to addElement is true exactly for the elements that serialize() skips
        // when they hold their default value. The false ones, indices 6–10, 12–19, 23 and 24, are
        // always written.
        serialDesc.addElement("splash_split_enabled", true);
        serialDesc.addElement("main_split_enabled", true);
        serialDesc.addElement("firebase_fetch_timeout", true);
        serialDesc.addElement("use_new_socks_tunnel", true);
        serialDesc.addElement("user_action_required_after_show", true);
        serialDesc.addElement("ads_immersive_mode_enabled", true);
        serialDesc.addElement("op_update", false);
        serialDesc.addElement("max_ping", false);
        serialDesc.addElement("stop_time", false);
        serialDesc.addElement("time", false);
        serialDesc.addElement("status", false);
        serialDesc.addElement("main_ads_type", true);
        serialDesc.addElement("update", false);
        // The strings given to addElement are the keys matched against the input. The hyphen in
        // "app-id" and the capitals in "PackageName" are therefore part of the format, and the
        // Java names used elsewhere do not affect them.
        serialDesc.addElement("app-id", false);
        serialDesc.addElement("PackageName", false);
        serialDesc.addElement("show_time", false);
        serialDesc.addElement("show_time_splash", false);
        serialDesc.addElement("sp_status", false);
        serialDesc.addElement("admob_sp", false);
        serialDesc.addElement("admob_bc", false);
        serialDesc.addElement("main_admob_bc_unit_id", true);
        serialDesc.addElement("main_admob_reward_unit_id", true);
        serialDesc.addElement("main_admob_banner_unit_id", true);
        serialDesc.addElement("admob_banner", false);
        serialDesc.addElement("admob_rewarded", false);
        serialDesc.addElement("smart_splash_unit_ids", true);
        serialDesc.addElement("smart_bc_unit_ids", true);
        serialDesc.addElement("rewarded_show_location", true);
        serialDesc.addElement("smart_ads_mode", true);
        serialDesc.addElement("is_timer_count_down", true);
        serialDesc.addElement("new_core_mode", true);
        // Assigned only after all 31 addElement calls, so the descriptor every method sees already
        // lists every element.
        descriptor = serialDesc;
    }

    /**
     * Element serializers in index order. Position 2 is LongSerializer, matching the long read of
     * firebase_fetch_timeout. Positions 7, 8, 9, 15 and 16 are IntSerializer, matching the int reads.
     * Positions 25 and 26 are the unit-id list serializer, and all others are StringSerializer, matching
     * the string reads.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One instance fills both list positions, 25 and 26. The decode and encode calls for those
        // indices also name UnitIdListSerializer.INSTANCE directly.
        UnitIdListSerializer unitIdListSerializer = UnitIdListSerializer.INSTANCE;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                unitIdListSerializer,
                unitIdListSerializer,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    /**
     * Elements are taken in whatever order input.decodeElementIndex yields them until it returns -1.
     * An element that never appears keeps its initial null, 0 or 0L here, and its bit stays clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Every call below passes this same descriptor, so the decoder resolves indices against
        // the 31 names registered above.
        SerialDescriptor serialDesc = descriptor;
        // All element reads go through the returned CompositeDecoder, which is closed with
        // endStructure after the last read.
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        String splashSplitEnabled = null, mainSplitEnabled = null;
        long firebaseFetchTimeout = 0;
        String useNewSocksTunnel = null, userActionRequiredAfterShow = null, adsImmersiveModeEnabled = null;
        String opUpdate = null;
        int maxPing = 0, stopTime = 0, time = 0;
        String status = null, mainAdsType = null, update = null, appId = null, packageName = null;
        int showTime = 0, showTimeSplash = 0;
        String spStatus = null, admobSp = null, admobBc = null;
        String mainAdmobBcUnitId = null, mainAdmobRewardUnitId = null, mainAdmobBannerUnitId = null;
        String admobBanner = null, admobRewarded = null;
        // Both lists start as null. That null is what decodeSerializableElement receives as the
        // previous value the first time index 25 or 26 appears.
        UnitIdList smartSplashUnitIds = null, smartBcUnitIds = null;
        String rewardedShowLocation = null, smartAdsMode = null, isTimerCountDown = null, newCoreMode = null;

        // one bit per element that was present in the input
        int bitMask = 0;
        // Only the -1 case clears this flag and ends the loop. Every other path either reads one
        // element and continues, or throws.
        boolean decodeSeq = true;

        while (decodeSeq) {
            // An index outside 0–30 is not skipped; it throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more
                // elements.
                case -1:
                    decodeSeq = false;
                    break;
                case 0:
                    splashSplitEnabled = input.decodeStringElement(serialDesc, 0);
                    // Element i sets bit 1 << i. For example, input holding only
                    // splash_split_enabled and firebase_fetch_timeout gives 0x1 | 0x4 = 0x5, and
                    // input holding all 31 elements gives 0x7FFFFFFF. The highest bit used is bit
                    // 30, so the mask stays non-negative.
                    bitMask |= 0x00000001;
                    break;
                case 1:
                    mainSplitEnabled = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 0x00000002;
                    break;
                case 2:
                    // Index 2 is the only long element. It is read with decodeLongElement to match
                    // LongSerializer at position 2 in childSerializers().
                    firebaseFetchTimeout = input.decodeLongElement(serialDesc, 2);
                    bitMask |= 0x00000004;
                    break;
                case 3:
                    useNewSocksTunnel = input.decodeStringElement(serialDesc, 3);
                    bitMask |= 0x00000008;
                    break;
                case 4:
                    userActionRequiredAfterShow = input.decodeStringElement(serialDesc, 4);
                    bitMask |= 0x00000010;
                    break;
                case 5:
                    adsImmersiveModeEnabled = input.decodeStringElement(serialDesc, 5);
                    bitMask |= 0x00000020;
                    break;
                case 6:
                    opUpdate = input.decodeStringElement(serialDesc, 6);
                    bitMask |= 0x00000040;
                    break;
                case 7:
                    // Indices 7, 8, 9, 15 and 16 are read with decodeIntElement. Changing the read
                    // type of one of them without also changing childSerializers() and serialize()
                    // would make the three lists disagree.
                    maxPing = input.decodeIntElement(serialDesc, 7);
                    bitMask |= 0x00000080;
                    break;
                case 8:
                    stopTime = input.decodeIntElement(serialDesc, 8);
                    bitMask |= 0x00000100;
                    break;
                case 9:
                    time = input.decodeIntElement(serialDesc, 9);
                    bitMask |= 0x00000200;
                    break;
                case 10:
                    status = input.decodeStringElement(serialDesc, 10);
                    bitMask |= 0x00000400;
                    break;
                case 11:
                    mainAdsType = input.decodeStringElement(serialDesc, 11);
                    bitMask |= 0x00000800;
                    break;
                case 12:
                    update = input.decodeStringElement(serialDesc, 12);
                    bitMask |= 0x00001000;
                    break;
                case 13:
                    appId = input.decodeStringElement(serialDesc, 13);
                    bitMask |= 0x00002000;
                    break;
                case 14:
                    packageName = input.decodeStringElement(serialDesc, 14);
                    bitMask |= 0x00004000;
                    break;
                case 15:
                    showTime = input.decodeIntElement(serialDesc, 15);
                    bitMask |= 0x00008000;
                    break;
                case 16:
                    showTimeSplash = input.decodeIntElement(serialDesc, 16);
                    bitMask |= 0x00010000;
                    break;
                case 17:
                    spStatus = input.decodeStringElement(serialDesc, 17);
                    bitMask |= 0x00020000;
                    break;
                case 18:
                    admobSp = input.decodeStringElement(serialDesc, 18);
                    bitMask |= 0x00040000;
                    break;
                case 19:
                    admobBc = input.decodeStringElement(serialDesc, 19);
                    bitMask |= 0x00080000;
                    break;
                case 20:
                    mainAdmobBcUnitId = input.decodeStringElement(serialDesc, 20);
                    bitMask |= 0x00100000;
                    break;
                case 21:
                    mainAdmobRewardUnitId = input.decodeStringElement(serialDesc, 21);
                    bitMask |= 0x00200000;
                    break;
                case 22:
                    mainAdmobBannerUnitId = input.decodeStringElement(serialDesc, 22);
                    bitMask |= 0x00400000;
                    break;
                case 23:
                    admobBanner = input.decodeStringElement(serialDesc, 23);
                    bitMask |= 0x00800000;
                    break;
                case 24:
                    admobRewarded = input.decodeStringElement(serialDesc, 24);
                    bitMask |= 0x01000000;
                    break;
                case 25:
                    // If index 25 appears more than once, the value read earlier is passed back in
                    // as the previous value and the newest result replaces it, while the bit is
                    // just set again.
                    smartSplashUnitIds = (UnitIdList) input.decodeSerializableElement(serialDesc, 25,
                            UnitIdListSerializer.INSTANCE, smartSplashUnitIds);
                    bitMask |= 0x02000000;
                    break;
                case 26:
                    smartBcUnitIds = (UnitIdList) input.decodeSerializableElement(serialDesc, 26,
                            UnitIdListSerializer.INSTANCE, smartBcUnitIds);
                    bitMask |= 0x04000000;
                    break;
                case 27:
                    rewardedShowLocation = input.decodeStringElement(serialDesc, 27);
                    bitMask |= 0x08000000;
                    break;
                case 28:
                    smartAdsMode = input.decodeStringElement(serialDesc, 28);
                    bitMask |= 0x10000000;
                    break;
                case 29:
                    isTimerCountDown = input.decodeStringElement(serialDesc, 29);
                    bitMask |= 0x20000000;
                    break;
                case 30:
                    newCoreMode = input.decodeStringElement(serialDesc, 30);
                    bitMask |= 0x40000000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // input.endStructure runs only after -1 ends the loop, never after UnknownFieldException is thrown.
        input.endStructure(serialDesc);

        // The mask comes first and the 31 values follow in index order. This argument list, the
        // descriptor and the AdmobConfig constructor's parameters must all keep that same order.
        return new AdmobConfig(
                bitMask,
                splashSplitEnabled, mainSplitEnabled, firebaseFetchTimeout,
                useNewSocksTunnel, userActionRequiredAfterShow, adsImmersiveModeEnabled,
                opUpdate, maxPing, stopTime, time, status, mainAdsType,
                update, appId, packageName, showTime, showTimeSplash, spStatus, admobSp, admobBc,
                mainAdmobBcUnitId, mainAdmobRewardUnitId, mainAdmobBannerUnitId,
                admobBanner, admobRewarded,
                smartSplashUnitIds, smartBcUnitIds,
                rewardedShowLocation, smartAdsMode, isTimerCountDown, newCoreMode
        );
    }

    /**
     * Elements are written in index order between encoder.beginStructure and output.endStructure.
     * When output.shouldEncodeElementDefault returns true, every element is written, defaults
     * included.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not an AdmobConfig fails this cast with ClassCastException before
        // beginStructure is called, so nothing is written.
        AdmobConfig value = (AdmobConfig) obj;
        SerialDescriptor serialDesc = descriptor;
        // Every write below goes through this CompositeEncoder, and endStructure at the end closes
        // the structure.
        CompositeEncoder output = encoder.beginStructure(serialDesc);

        // elements with a default value are written only when they differ from it
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.splashSplitEnabled, "true")) {
            // This line runs when the encoder asks for defaults or the value is not "true". With
            // shouldEncodeElementDefault false, "true" is skipped and "false" is written.
            output.encodeStringElement(serialDesc, 0, value.splashSplitEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.mainSplitEnabled, "true")) {
            output.encodeStringElement(serialDesc, 1, value.mainSplitEnabled);
        }
        // The default here is 8L: a timeout of 8 is left out, while 10 is written through
        // output.encodeLongElement.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.firebaseFetchTimeout != 8L) {
            output.encodeLongElement(serialDesc, 2, value.firebaseFetchTimeout);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.useNewSocksTunnel, "true")) {
            output.encodeStringElement(serialDesc, 3, value.useNewSocksTunnel);
        }
        // Unlike its neighbours, index 4 has "false" as its default. Here "false" is the value
        // left out and "true" is written.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.userActionRequiredAfterShow, "false")) {
            output.encodeStringElement(serialDesc, 4, value.userActionRequiredAfterShow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.adsImmersiveModeEnabled, "true")) {
            output.encodeStringElement(serialDesc, 5, value.adsImmersiveModeEnabled);
        }

        // Indices 6–10 have no default and are written unconditionally. Int elements go through
        // output.encodeIntElement.
        output.encodeStringElement(serialDesc, 6, value.opUpdate);
        output.encodeIntElement(serialDesc, 7, value.maxPing);
        output.encodeIntElement(serialDesc, 8, value.stopTime);
        output.encodeIntElement(serialDesc, 9, value.time);
        output.encodeStringElement(serialDesc, 10, value.status);

        // Index 11 sits between unconditional elements but has a default, "just_bc". Any other
        // value, such as "bc", is written.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(value.mainAdsType, "just_bc")) {
            output.encodeStringElement(serialDesc, 11, value.mainAdsType);
        }

        // Indices 12–19 have no default and are written every time, including the int elements at
        // 15 and 16.
        output.encodeStringElement(serialDesc, 12, value.update);
        output.encodeStringElement(serialDesc, 13, value.appId);
        output.encodeStringElement(serialDesc, 14, value.packageName);
        output.encodeIntElement(serialDesc, 15, value.showTime);
        output.encodeIntElement(serialDesc, 16, value.showTimeSplash);
        output.encodeStringElement(serialDesc, 17, value.spStatus);
        output.encodeStringElement(serialDesc, 18, value.admobSp);
        output.encodeStringElement(serialDesc, 19, value.admobBc);

        // Indices 20–22 are each compared with their own fixed unit-id string, and only an exact
        // match is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 20) || !Intrinsics.areEqual(value.mainAdmobBcUnitId, "ca-app-pub-3940256099942544/1033173712")) {
            output.encodeStringElement(serialDesc, 20, value.mainAdmobBcUnitId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(value.mainAdmobRewardUnitId, "ca-app-pub-3940256099942544/5354046379")) {
            output.encodeStringElement(serialDesc, 21, value.mainAdmobRewardUnitId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || !Intrinsics.areEqual(value.mainAdmobBannerUnitId, "ca-app-pub-3940256099942544/6300978111")) {
            output.encodeStringElement(serialDesc, 22, value.mainAdmobBannerUnitId);
        }

        // Indices 23 and 24 have no default and are always written.
        output.encodeStringElement(serialDesc, 23, value.admobBanner);
        output.encodeStringElement(serialDesc, 24, value.admobRewarded);

        // Each check builds a fresh UnitIdList on every serialize call and compares it through
        // equals. Leaving out a default list therefore depends on UnitIdList.equals matching by
        // content.
        if (output.shouldEncodeElementDefault(serialDesc, 25) || !Intrinsics.areEqual(value.smartSplashUnitIds, new UnitIdList())) {
            output.encodeSerializableElement(serialDesc, 25, UnitIdListSerializer.INSTANCE, value.smartSplashUnitIds);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || !Intrinsics.areEqual(value.smartBcUnitIds, new UnitIdList())) {
            output.encodeSerializableElement(serialDesc, 26, UnitIdListSerializer.INSTANCE, value.smartBcUnitIds);
        }

        // The last four string elements compare against "bc", "off", "false" and "true" in that
        // order, which are the defaults of indices 27–30.
        if (output.shouldEncodeElementDefault(serialDesc, 27) || !Intrinsics.areEqual(value.rewardedShowLocation, "bc")) {
            output.encodeStringElement(serialDesc, 27, value.rewardedShowLocation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || !Intrinsics.areEqual(value.smartAdsMode, "off")) {
            output.encodeStringElement(serialDesc, 28, value.smartAdsMode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || !Intrinsics.areEqual(value.isTimerCountDown, "false")) {
            output.encodeStringElement(serialDesc, 29, value.isTimerCountDown);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || !Intrinsics.areEqual(value.newCoreMode, "true")) {
            output.encodeStringElement(serialDesc, 30, value.newCoreMode);
        }

        // Closes the structure opened by beginStructure; no element is written after this call.
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance that serialize and deserialize use.
        return descriptor;
    }
}
