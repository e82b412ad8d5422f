package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for RootModel over 6 elements, in the constructor's order: app_config and app_domains
 * are optional, the others required.
 */
public final class RootModelSerializer implements r11 {
    public static final RootModelSerializer INSTANCE = new RootModelSerializer();
    private static final j82 descriptor;

    static {
        descriptor = new j82("arrow.spaces.util.AppConfigManager.RootModel", INSTANCE, 6);
        descriptor.l("app_config", true);
        descriptor.l("admob", false);
        descriptor.l("main_servers", false);
        descriptor.l("splash_servers", false);
        descriptor.l("lucky_wheel_config", false);
        descriptor.l("app_domains", true);
    }

    private static KSerializer servers(int slot) {
        return (KSerializer) RootModel.SERIALIZERS[slot].getValue();
    }

    @Override
    public sg1[] c() {
        return new sg1[]{new sg1(AppConfigSerializer.INSTANCE), new sg1(AdmobConfigSerializer.INSTANCE), new sg1(servers(2)), new sg1(servers(3)), new sg1(LuckyWheelConfig.Companion.serializer()), zz2.a};
    }

    @Override
    public Object b(oa0 decoder) {
        ky input = decoder.r(descriptor);
        AppConfig appConfig = null;
        AdmobConfig admob = null;
        List mainServers = null;
        List splashServers = null;
        LuckyWheelConfig luckyWheelConfig = null;
        String appDomains = null;
        int seen = 0;
        while (true) {
            int index = input.e(descriptor);
            switch (index) {
                case -1:
                    input.m(descriptor);
                    return new RootModel(seen, appConfig, admob, mainServers, splashServers, luckyWheelConfig, appDomains);
                case 0:
                    appConfig = (AppConfig) input.o(descriptor, 0, AppConfigSerializer.INSTANCE, appConfig);
                    break;
                case 1:
                    admob = (AdmobConfig) input.o(descriptor, 1, AdmobConfigSerializer.INSTANCE, admob);
                    break;
                case 2:
                    mainServers = (List) input.o(descriptor, 2, servers(2), mainServers);
                    break;
                case 3:
                    splashServers = (List) input.o(descriptor, 3, servers(3), splashServers);
                    break;
                case 4:
                    luckyWheelConfig = (LuckyWheelConfig) input.o(descriptor, 4, LuckyWheelConfig.Companion.serializer(), luckyWheelConfig);
                    break;
                case 5:
                    appDomains = input.j(descriptor, 5);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
    }

    @Override
    public void a(pz2 encoder, Object value) {
        RootModel model = (RootModel) value;
        pz2 output = encoder.a(descriptor);
        if (output.v(descriptor) || !Intrinsics.areEqual(model.appConfig, new AppConfig())) {
            output.p(descriptor, 0, AppConfigSerializer.INSTANCE, model.appConfig);
        }
        output.p(descriptor, 1, AdmobConfigSerializer.INSTANCE, model.admob);
        output.p(descriptor, 2, servers(2), model.mainServers);
        output.p(descriptor, 3, servers(3), model.splashServers);
        output.p(descriptor, 4, LuckyWheelConfig.Companion.serializer(), model.luckyWheelConfig);
        if (output.v(descriptor) || !Intrinsics.areEqual(model.appDomains, Defaults.APP_DOMAINS)) {
            output.t(descriptor, 5, model.appDomains);
        }
        output.u(descriptor);
    }

    @Override
    public vq2 d() {
        return descriptor;
    }
}
