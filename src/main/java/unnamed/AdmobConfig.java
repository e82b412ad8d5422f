/*
 * Holds the ads section of the remote configuration as final fields and supplies defaults for
 * optional elements that were not seen. The seen bitmask has one bit per element in constructor
 * order, from bit 0 for splashSplitEnabled to bit 30 for newCoreMode. The constructor first
 * requires every mandatory bit, then takes each optional field from its argument or its default.
 * values() lists all fields in the same order so that equals, hashCode and toString work by
 * content.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The ads part of the remote configuration (AdmobConfigSerializer reads and writes it). The elements
 * the serializer writes unconditionally are required; an optional one whose bit is clear in seen
 * takes the default that the serializer compares against.
 */
public final class AdmobConfig {
    /**
     * The bits of the elements copied straight from their arguments: bits 6–10 (opUpdate to
     * status), bits 12–19 (update to admobBc) and bits 23–24 (admobBanner, admobRewarded). Each
     * other bit marks an optional element that has a default below.
     */
    private static final int REQUIRED = 0x18FF7C0;

    public final String splashSplitEnabled;
    public final String mainSplitEnabled;
    public final long firebaseFetchTimeout;
    public final String useNewSocksTunnel;
    public final String userActionRequiredAfterShow;
    public final String adsImmersiveModeEnabled;
    public final String opUpdate;
    public final int maxPing;
    public final int stopTime;
    public final int time;
    public final String status;
    public final String mainAdsType;
    public final String update;
    public final String appId;
    public final String packageName;
    public final int showTime;
    public final int showTimeSplash;
    public final String spStatus;
    public final String admobSp;
    public final String admobBc;
    public final String mainAdmobBcUnitId;
    public final String mainAdmobRewardUnitId;
    public final String mainAdmobBannerUnitId;
    public final String admobBanner;
    public final String admobRewarded;
    public final UnitIdList smartSplashUnitIds;
    public final UnitIdList smartBcUnitIds;
    public final String rewardedShowLocation;
    public final String smartAdsMode;
    public final String isTimerCountDown;
    public final String newCoreMode;

    public AdmobConfig(int seen, String splashSplitEnabled, String mainSplitEnabled, long firebaseFetchTimeout, String useNewSocksTunnel, String userActionRequiredAfterShow, String adsImmersiveModeEnabled, String opUpdate, int maxPing, int stopTime, int time, String status, String mainAdsType, String update, String appId, String packageName, int showTime, int showTimeSplash, String spStatus, String admobSp, String admobBc, String mainAdmobBcUnitId, String mainAdmobRewardUnitId, String mainAdmobBannerUnitId, String admobBanner, String admobRewarded, UnitIdList smartSplashUnitIds, UnitIdList smartBcUnitIds, String rewardedShowLocation, String smartAdsMode, String isTimerCountDown, String newCoreMode) {
        // If any mandatory bit is missing from seen, the constructor throws the serialization
        // runtime's missing-field error, so no instance exists without them. For example, a seen
        // that lacks 0x1000 (update) fails here.
        if ((seen & REQUIRED) != REQUIRED) {
            PluginExceptionsKt.throwMissingFieldException(seen, REQUIRED, AdmobConfigSerializer.INSTANCE.getDescriptor());
        }
        // A clear bit discards the argument. With seen equal to REQUIRED alone, splashSplitEnabled
        // becomes "true", firebaseFetchTimeout becomes 8 and mainAdsType becomes "just_bc",
        // whatever values were passed.
        this.splashSplitEnabled = (seen & 0x1) == 0 ? "true" : splashSplitEnabled;
        this.mainSplitEnabled = (seen & 0x2) == 0 ? "true" : mainSplitEnabled;
        this.firebaseFetchTimeout = (seen & 0x4) == 0 ? 8L : firebaseFetchTimeout;
        this.useNewSocksTunnel = (seen & 0x8) == 0 ? "true" : useNewSocksTunnel;
        this.userActionRequiredAfterShow = (seen & 0x10) == 0 ? "false" : userActionRequiredAfterShow;
        this.adsImmersiveModeEnabled = (seen & 0x20) == 0 ? "true" : adsImmersiveModeEnabled;
        // Mandatory elements are copied unconditionally, because the mask check above has already
        // proved that each one was seen.
        this.opUpdate = opUpdate;
        this.maxPing = maxPing;
        this.stopTime = stopTime;
        this.time = time;
        this.status = status;
        this.mainAdsType = (seen & 0x800) == 0 ? "just_bc" : mainAdsType;
        this.update = update;
        this.appId = appId;
        this.packageName = packageName;
        this.showTime = showTime;
        this.showTimeSplash = showTimeSplash;
        this.spStatus = spStatus;
        this.admobSp = admobSp;
        this.admobBc = admobBc;
        // These are the defaults for the three main-screen unit IDs, controlled by bits 20–22 and
        // used when the configuration omits them.
        this.mainAdmobBcUnitId = (seen & 0x100000) == 0 ? "ca-app-pub-3940256099942544/1033173712" : mainAdmobBcUnitId;
        this.mainAdmobRewardUnitId = (seen & 0x200000) == 0 ? "ca-app-pub-3940256099942544/5354046379" : mainAdmobRewardUnitId;
        this.mainAdmobBannerUnitId = (seen & 0x400000) == 0 ? "ca-app-pub-3940256099942544/6300978111" : mainAdmobBannerUnitId;
        this.admobBanner = admobBanner;
        this.admobRewarded = admobRewarded;
        // An absent smart unit-ID list becomes a new UnitIdList built from its own defaults, a
        // separate instance for each config.
        this.smartSplashUnitIds = (seen & 0x2000000) == 0 ? new UnitIdList() : smartSplashUnitIds;
        this.smartBcUnitIds = (seen & 0x4000000) == 0 ? new UnitIdList() : smartBcUnitIds;
        this.rewardedShowLocation = (seen & 0x8000000) == 0 ? "bc" : rewardedShowLocation;
        this.smartAdsMode = (seen & 0x10000000) == 0 ? "off" : smartAdsMode;
        this.isTimerCountDown = (seen & 0x20000000) == 0 ? "false" : isTimerCountDown;
        this.newCoreMode = (seen & 0x40000000) == 0 ? "true" : newCoreMode;
    }

    /**
     * Lists all fields in declaration order, with the numbers boxed. A new field takes part in
     * equality, hashing and printing only if it is added here as well.
     */
    private Object[] values() {
        return new Object[]{splashSplitEnabled, mainSplitEnabled, firebaseFetchTimeout, useNewSocksTunnel, userActionRequiredAfterShow, adsImmersiveModeEnabled, opUpdate, maxPing, stopTime, time, status, mainAdsType, update, appId, packageName, showTime, showTimeSplash, spStatus, admobSp, admobBc, mainAdmobBcUnitId, mainAdmobRewardUnitId, mainAdmobBannerUnitId, admobBanner, admobRewarded, smartSplashUnitIds, smartBcUnitIds, rewardedShowLocation, smartAdsMode, isTimerCountDown, newCoreMode};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares element by element with equals, so two configs match when every
        // field matches, including the UnitIdList data classes.
        return other instanceof AdmobConfig && Arrays.equals(values(), ((AdmobConfig) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        // Prints the class name followed by the bracketed field list, for example
        // AdmobConfig[true, true, 8, ...].
        return "AdmobConfig" + Arrays.toString(values());
    }
}
