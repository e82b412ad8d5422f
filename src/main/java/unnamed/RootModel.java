/*
 * Holds the decoded root configuration: app settings, Admob settings, two server lists,
 * lucky-wheel settings and a domains string. The constructor takes a presence mask from the
 * serializer and rejects input that lacks any required element. It fills the two optional elements
 * with defaults. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RootModel {
    public static final Companion Companion;
    /**
     * Per-element serializer slots in element order. Only the two list elements, indices 2 and 3,
     * have lazily built serializers. They use PUBLICATION mode, so concurrent first calls may
     * build more than one, but all callers see a single published value.
     */
    public static final Lazy[] SERIALIZERS;
    public final AppConfig appConfig;
    public final AdmobConfig admob;
    public final List mainServers;
    public final List splashServers;
    public final LuckyWheelConfig luckyWheelConfig;
    public final String appDomains;

    static {
        SerializerFactory2 serializerFactory2 = new SerializerFactory2(4);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        SerializerFactory2 serializerFactory22 = new SerializerFactory2(5);
        Companion = new Companion();
        SERIALIZERS = new Lazy[]{null, null, LazyKt.lazy(lazyThreadSafetyMode, serializerFactory2), LazyKt.lazy(lazyThreadSafetyMode, serializerFactory22), null, null};
    }

    public RootModel(int seen, AppConfig appConfig, AdmobConfig admob, List mainServers, List splashServers, LuckyWheelConfig luckyWheelConfig, String appDomains) {
        // admob, mainServers, splashServers and luckyWheelConfig are required
        if ((30 & seen) != 30) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, RootModelSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        // A missing appConfig gets a new AppConfig, and a missing appDomains gets
        // Defaults.APP_DOMAINS.
        this.appConfig = (seen & 1) == 0 ? new AppConfig() : appConfig;
        this.admob = admob;
        this.mainServers = mainServers;
        this.splashServers = splashServers;
        this.luckyWheelConfig = luckyWheelConfig;
        // Bit 5 (value 32) marks appDomains as present.
        if ((seen & 32) == 0) {
            this.appDomains = Defaults.APP_DOMAINS;
        } else {
            this.appDomains = appDomains;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootModel)) {
            return false;
        }
        RootModel that = (RootModel) other;
        return Intrinsics.areEqual(this.appConfig, that.appConfig) && Intrinsics.areEqual(this.admob, that.admob) && Intrinsics.areEqual(this.mainServers, that.mainServers) && Intrinsics.areEqual(this.splashServers, that.splashServers) && Intrinsics.areEqual(this.luckyWheelConfig, that.luckyWheelConfig) && Intrinsics.areEqual(this.appDomains, that.appDomains);
    }

    public final int hashCode() {
        // Combines all six fields in declaration order with the usual 31 multiplier, matching the
        // fields that equals compares.
        return (((((((((this.appConfig.hashCode() * 31) + this.admob.hashCode()) * 31) + this.mainServers.hashCode()) * 31) + this.splashServers.hashCode()) * 31) + this.luckyWheelConfig.hashCode()) * 31) + this.appDomains.hashCode();
    }

    public final String toString() {
        return "RootModel(appConfig=" + this.appConfig + ", admob=" + this.admob + ", mainServers=" + this.mainServers + ", splashServers=" + this.splashServers + ", luckyWheelConfig=" + this.luckyWheelConfig + ", appDomains=" + this.appDomains + ")";
    }

    public static final class Companion {}
}
