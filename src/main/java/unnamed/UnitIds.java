package unnamed;

import java.util.Objects;

/**
 * The unit IDs and smart mode of the ad configuration in use: the admob part of the fetched
 * RootModel, set when TaskDispatcher's storing kind stores it.
 */
public final class UnitIds {
    public static volatile AdmobConfig config;

    private UnitIds() {}

    public static String unitIdFor(AdType type) {
        AdmobConfig admob = Objects.requireNonNull(config, "No ad configuration.");
        switch (type) {
            case SPL:
                return admob.admobSp;
            case BC:
                return admob.admobBc;
            case BANNER:
                return admob.admobBanner;
            default:
                return admob.admobRewarded;
        }
    }

    /** A format loads from its smart unit-ID list unless smart_ads_mode is "off". */
    public static boolean isSmart(AdType type) {
        return !"off".equals(Objects.requireNonNull(config, "No ad configuration.").smartAdsMode);
    }
}
