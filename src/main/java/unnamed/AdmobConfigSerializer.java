package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for AdmobConfig over 31 elements. Indices 0–30 are shared by the descriptor, c(), the
 * decode switch, the bit mask and a(), so reordering any one of these lists breaks the others.
 */
public final class AdmobConfigSerializer implements r11 {
    public static final AdmobConfigSerializer INSTANCE = new AdmobConfigSerializer();
    private static final vq2 descriptor;

    static {
        // The 31 passed here is the element count. It must equal the number of l calls below and
        // the length of the array returned by c().
        j82 serialDesc = new j82(
                "arrow.spaces.util.AppConfigManager.Admob", INSTANCE, 31);

        // The second argument to l is true exactly for the elements that a() skips when they hold
        // their default value. The false ones, indices 6–10, 12–19, 23 and 24, are always written.
        serialDesc.l("splash_split_enabled", true);
        serialDesc.l("main_split_enabled", true);
        serialDesc.l("firebase_fetch_timeout", true);
        serialDesc.l("use_new_socks_tunnel", true);
        serialDesc.l("user_action_required_after_show", true);
        serialDesc.l("ads_immersive_mode_enabled", true);
        serialDesc.l("op_update", false);
        serialDesc.l("max_ping", false);
        serialDesc.l("stop_time", false);
        serialDesc.l("time", false);
        serialDesc.l("status", false);
        serialDesc.l("main_ads_type", true);
        serialDesc.l("update", false);
        // These names are the keys read and written, mixed spellings included ("app-id",
        // "PackageName"), so renaming one changes what is matched in the input.
        serialDesc.l("app-id", false);
        serialDesc.l("PackageName", false);
        serialDesc.l("show_time", false);
        serialDesc.l("show_time_splash", false);
        serialDesc.l("sp_status", false);
        serialDesc.l("admob_sp", false);
        serialDesc.l("admob_bc", false);
        serialDesc.l("main_admob_bc_unit_id", true);
        serialDesc.l("main_admob_reward_unit_id", true);
        serialDesc.l("main_admob_banner_unit_id", true);
        serialDesc.l("admob_banner", false);
        serialDesc.l("admob_rewarded", false);
        serialDesc.l("smart_splash_unit_ids", true);
        serialDesc.l("smart_bc_unit_ids", true);
        serialDesc.l("rewarded_show_location", true);
        serialDesc.l("smart_ads_mode", true);
        serialDesc.l("is_timer_count_down", true);
        serialDesc.l("new_core_mode", true);
        descriptor = serialDesc;
    }

    /**
     * Element serializers in index order. Position 2 is ym1.a, matching the long read of
     * firebase_fetch_timeout. Positions 7, 8, 9, 15 and 16 are rb1.a, matching the int reads.
     * Positions 25 and 26 are the unit-id list serializer, and all others are zz2.a, matching the
     * string reads.
     */
    @Override
    public final sg1[] c() {
        UnitIdListSerializer unitIdListSerializer = UnitIdListSerializer.INSTANCE;
        return new sg1[]{
                zz2.a,
                zz2.a,
                ym1.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                rb1.a,
                rb1.a,
                rb1.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                rb1.a,
                rb1.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a,
                unitIdListSerializer,
                unitIdListSerializer,
                zz2.a,
                zz2.a,
                zz2.a,
                zz2.a
        };
    }

    /**
     * Elements are taken in whatever order input.e yields them until it returns -1. An element
     * that never appears keeps its initial null, 0 or 0L here, and its bit stays clear.
     */
    @Override
    public final Object b(oa0 decoder) {
        vq2 serialDesc = descriptor;
        ky input = decoder.r(serialDesc);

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
        UnitIdList smartSplashUnitIds = null, smartBcUnitIds = null;
        String rewardedShowLocation = null, smartAdsMode = null, isTimerCountDown = null, newCoreMode = null;

        // one bit per element that was present in the input
        int bitMask = 0;
        boolean decodeSeq = true;

        while (decodeSeq) {
            // An index outside 0–30 is not skipped; it throws UnknownFieldException.
            int index = input.e(serialDesc);
            switch (index) {
                case -1:
                    decodeSeq = false;
                    break;
                case 0:
                    splashSplitEnabled = input.j(serialDesc, 0);
                    bitMask |= 0x00000001;
                    break;
                case 1:
                    mainSplitEnabled = input.j(serialDesc, 1);
                    bitMask |= 0x00000002;
                    break;
                case 2:
                    firebaseFetchTimeout = input.A(serialDesc, 2);
                    bitMask |= 0x00000004;
                    break;
                case 3:
                    useNewSocksTunnel = input.j(serialDesc, 3);
                    bitMask |= 0x00000008;
                    break;
                case 4:
                    userActionRequiredAfterShow = input.j(serialDesc, 4);
                    bitMask |= 0x00000010;
                    break;
                case 5:
                    adsImmersiveModeEnabled = input.j(serialDesc, 5);
                    bitMask |= 0x00000020;
                    break;
                case 6:
                    opUpdate = input.j(serialDesc, 6);
                    bitMask |= 0x00000040;
                    break;
                case 7:
                    maxPing = input.p(serialDesc, 7);
                    bitMask |= 0x00000080;
                    break;
                case 8:
                    stopTime = input.p(serialDesc, 8);
                    bitMask |= 0x00000100;
                    break;
                case 9:
                    time = input.p(serialDesc, 9);
                    bitMask |= 0x00000200;
                    break;
                case 10:
                    status = input.j(serialDesc, 10);
                    bitMask |= 0x00000400;
                    break;
                case 11:
                    mainAdsType = input.j(serialDesc, 11);
                    bitMask |= 0x00000800;
                    break;
                case 12:
                    update = input.j(serialDesc, 12);
                    bitMask |= 0x00001000;
                    break;
                case 13:
                    appId = input.j(serialDesc, 13);
                    bitMask |= 0x00002000;
                    break;
                case 14:
                    packageName = input.j(serialDesc, 14);
                    bitMask |= 0x00004000;
                    break;
                case 15:
                    showTime = input.p(serialDesc, 15);
                    bitMask |= 0x00008000;
                    break;
                case 16:
                    showTimeSplash = input.p(serialDesc, 16);
                    bitMask |= 0x00010000;
                    break;
                case 17:
                    spStatus = input.j(serialDesc, 17);
                    bitMask |= 0x00020000;
                    break;
                case 18:
                    admobSp = input.j(serialDesc, 18);
                    bitMask |= 0x00040000;
                    break;
                case 19:
                    admobBc = input.j(serialDesc, 19);
                    bitMask |= 0x00080000;
                    break;
                case 20:
                    mainAdmobBcUnitId = input.j(serialDesc, 20);
                    bitMask |= 0x00100000;
                    break;
                case 21:
                    mainAdmobRewardUnitId = input.j(serialDesc, 21);
                    bitMask |= 0x00200000;
                    break;
                case 22:
                    mainAdmobBannerUnitId = input.j(serialDesc, 22);
                    bitMask |= 0x00400000;
                    break;
                case 23:
                    admobBanner = input.j(serialDesc, 23);
                    bitMask |= 0x00800000;
                    break;
                case 24:
                    admobRewarded = input.j(serialDesc, 24);
                    bitMask |= 0x01000000;
                    break;
                case 25:
                    // The value read so far is passed back into o, so a repeated index 25 receives
                    // the list from its earlier occurrence.
                    smartSplashUnitIds = (UnitIdList) input.o(serialDesc, 25,
                            UnitIdListSerializer.INSTANCE, smartSplashUnitIds);
                    bitMask |= 0x02000000;
                    break;
                case 26:
                    smartBcUnitIds = (UnitIdList) input.o(serialDesc, 26,
                            UnitIdListSerializer.INSTANCE, smartBcUnitIds);
                    bitMask |= 0x04000000;
                    break;
                case 27:
                    rewardedShowLocation = input.j(serialDesc, 27);
                    bitMask |= 0x08000000;
                    break;
                case 28:
                    smartAdsMode = input.j(serialDesc, 28);
                    bitMask |= 0x10000000;
                    break;
                case 29:
                    isTimerCountDown = input.j(serialDesc, 29);
                    bitMask |= 0x20000000;
                    break;
                case 30:
                    newCoreMode = input.j(serialDesc, 30);
                    // Bit i marks index i, so index 30 sets 0x40000000 and bit 31 is never used.
                    bitMask |= 0x40000000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // input.m runs only after -1 ends the loop, never after UnknownFieldException is thrown.
        input.m(serialDesc);

        // bitMask comes first, then the values in index order 0–30. Absent elements arrive as null
        // or 0.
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
     * Elements are written in index order between encoder.a and output.u. When
     * output.v(serialDesc) returns true, every element is written, defaults included.
     */
    @Override
    public final void a(pz2 encoder, Object obj) {
        AdmobConfig value = (AdmobConfig) obj;
        vq2 serialDesc = descriptor;
        pz2 output = encoder.a(serialDesc);

        // elements with a default value are written only when they differ from it
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.splashSplitEnabled, "true")) {
            output.t(serialDesc, 0, value.splashSplitEnabled);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.mainSplitEnabled, "true")) {
            output.t(serialDesc, 1, value.mainSplitEnabled);
        }
        // The default here is 8L: a timeout of 8 is left out, while 10 is written through
        // output.m.
        if (output.v(serialDesc) || value.firebaseFetchTimeout != 8L) {
            output.m(serialDesc, 2, value.firebaseFetchTimeout);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.useNewSocksTunnel, "true")) {
            output.t(serialDesc, 3, value.useNewSocksTunnel);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.userActionRequiredAfterShow, "false")) {
            output.t(serialDesc, 4, value.userActionRequiredAfterShow);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.adsImmersiveModeEnabled, "true")) {
            output.t(serialDesc, 5, value.adsImmersiveModeEnabled);
        }

        // Indices 6–10 have no default and are written unconditionally. Int elements go through
        // output.k with the index as the first argument.
        output.t(serialDesc, 6, value.opUpdate);
        output.k(7, value.maxPing, serialDesc);
        output.k(8, value.stopTime, serialDesc);
        output.k(9, value.time, serialDesc);
        output.t(serialDesc, 10, value.status);

        if (output.v(serialDesc) || !Intrinsics.areEqual(value.mainAdsType, "just_bc")) {
            output.t(serialDesc, 11, value.mainAdsType);
        }

        output.t(serialDesc, 12, value.update);
        output.t(serialDesc, 13, value.appId);
        output.t(serialDesc, 14, value.packageName);
        output.k(15, value.showTime, serialDesc);
        output.k(16, value.showTimeSplash, serialDesc);
        output.t(serialDesc, 17, value.spStatus);
        output.t(serialDesc, 18, value.admobSp);
        output.t(serialDesc, 19, value.admobBc);

        // Each of the three main unit ids is compared with its own fixed default string, and only
        // a differing id is written.
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.mainAdmobBcUnitId, "ca-app-pub-3940256099942544/1033173712")) {
            output.t(serialDesc, 20, value.mainAdmobBcUnitId);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.mainAdmobRewardUnitId, "ca-app-pub-3940256099942544/5354046379")) {
            output.t(serialDesc, 21, value.mainAdmobRewardUnitId);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.mainAdmobBannerUnitId, "ca-app-pub-3940256099942544/6300978111")) {
            output.t(serialDesc, 22, value.mainAdmobBannerUnitId);
        }

        output.t(serialDesc, 23, value.admobBanner);
        output.t(serialDesc, 24, value.admobRewarded);

        // The default for both lists is a UnitIdList made with its no-argument constructor, and it
        // is rebuilt for each comparison.
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.smartSplashUnitIds, new UnitIdList())) {
            output.p(serialDesc, 25, UnitIdListSerializer.INSTANCE, value.smartSplashUnitIds);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.smartBcUnitIds, new UnitIdList())) {
            output.p(serialDesc, 26, UnitIdListSerializer.INSTANCE, value.smartBcUnitIds);
        }

        if (output.v(serialDesc) || !Intrinsics.areEqual(value.rewardedShowLocation, "bc")) {
            output.t(serialDesc, 27, value.rewardedShowLocation);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.smartAdsMode, "off")) {
            output.t(serialDesc, 28, value.smartAdsMode);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.isTimerCountDown, "false")) {
            output.t(serialDesc, 29, value.isTimerCountDown);
        }
        if (output.v(serialDesc) || !Intrinsics.areEqual(value.newCoreMode, "true")) {
            output.t(serialDesc, 30, value.newCoreMode);
        }

        output.u(serialDesc);
    }

    @Override
    public final vq2 d() {
        return descriptor;
    }
}
