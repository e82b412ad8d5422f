package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The DNS object handed to the core: its host table and servers, by default NetworkConfig's. */
@Serializable
data class DnsBean(
    @JvmField val hosts: JsonElement = NetworkConfig.dnsHosts.element,
    @JvmField val servers: JsonElement = NetworkConfig.defaultDnsServers.element,
)

/** Split tunneling of the main connection: on/off, bypass or proxy mode, and the packages of each side. */
@Serializable
data class MainPerAppProxy(
    @JvmField val enabled: String = "false",
    @JvmField val bypass: String = "false",
    @SerialName("bypass_packages") @JvmField val bypassPackages: List<String> = emptyList(),
    @SerialName("proxy_packages") @JvmField val proxyPackages: List<String> = emptyList(),
)

/** Split tunneling of the splash connection, as MainPerAppProxy. */
@Serializable
data class SplPerAppProxy(
    @JvmField val enabled: String = "false",
    @JvmField val bypass: String = "false",
    @SerialName("bypass_packages") @JvmField val bypassPackages: List<String> = emptyList(),
    @SerialName("proxy_packages") @JvmField val proxyPackages: List<String> = emptyList(),
)

@Serializable
data class LocalDnsConfig(
    @JvmField val enabled: String = "false",
    @SerialName("fake_dns_enabled") @JvmField val fakeDnsEnabled: String = "false",
    @JvmField val port: String = "10853",
)

@Serializable
data class MuxConfig(
    @JvmField val enabled: String = "false",
    @JvmField val concurrency: String = "8",
    @SerialName("xudp_concurrency") @JvmField val xudpConcurrency: String = "8",
    @SerialName("xudp_quic") @JvmField val xudpQuic: String = "reject",
)

@Serializable
data class FragmentConfig(
    @JvmField val enabled: String = "false",
    @JvmField val packets: String = "tlshello",
    @JvmField val length: String = "50-100",
    @JvmField val interval: String = "10-20",
)

/** Whether the given routing rulesets apply, and the rulesets as a JSON list of RulesetItem. */
@Serializable
data class RoutingSetting(
    @JvmField val enabled: String = "false",
    @JvmField val rulesets: String = "[]",
)

/** Ad unit IDs tried in turn: high, mid and low priority. */
@Serializable
data class UnitIdList(
    @JvmField val high: String = "",
    @JvmField val mid: String = "",
    @JvmField val low: String = "",
)

/** The lucky wheel's items, kept as the configuration gives them. */
@Serializable
data class LuckyWheelConfig(@JvmField val items: List<JsonElement> = emptyList())

/** A server: its address, or a share link when it has none. */
@Serializable
data class ServerItem(@JvmField val address: String? = null, @JvmField val link: String? = null)

object DnsBeanSerializer : KSerializer<DnsBean> by DnsBean.serializer()

object MainPerAppProxySerializer : KSerializer<MainPerAppProxy> by MainPerAppProxy.serializer()

object SplPerAppProxySerializer : KSerializer<SplPerAppProxy> by SplPerAppProxy.serializer()

object LocalDnsConfigSerializer : KSerializer<LocalDnsConfig> by LocalDnsConfig.serializer()

object MuxConfigSerializer : KSerializer<MuxConfig> by MuxConfig.serializer()

object FragmentConfigSerializer : KSerializer<FragmentConfig> by FragmentConfig.serializer()

object RoutingSettingSerializer : KSerializer<RoutingSetting> by RoutingSetting.serializer()

object UnitIdListSerializer : KSerializer<UnitIdList> by UnitIdList.serializer()
