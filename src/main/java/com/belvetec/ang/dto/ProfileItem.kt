package com.belvetec.ang.dto

/**
 * A stored server: its protocol (the V2Ray outbound's name, or CUSTOM for a whole V2Ray JSON held in
 * config), address, credentials, transport and TLS.
 */
data class ProfileItem(
    var configType: String = "",
    var subscriptionId: String = "",
    var remarks: String = "",
    var server: String = "",
    var serverPort: Int = 0,
    /** The user id (vmess, vless) or the password (trojan, shadowsocks, socks). */
    var password: String = "",
    /** The vmess security or the shadowsocks cipher. */
    var method: String = "",
    var username: String = "",
    var flow: String = "",
    var network: String = "tcp",
    var host: String = "",
    /** The ws path or the grpc service name. */
    var path: String = "",
    var security: String = "",
    var sni: String = "",
    /** The TLS fingerprint, and REALITY's public key and short id. */
    var fingerprint: String = "",
    var publicKey: String = "",
    var shortId: String = "",
    var config: String = "",
) {
    companion object {
        const val CUSTOM = "custom"
    }
}
