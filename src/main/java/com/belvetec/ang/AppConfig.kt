/*
 * Holds fixed, read-only lists of resolver addresses, each with its IPv4 addresses before its IPv6
 * ones, except DNS_DNSPOD_ADDRESSES, which has only two IPv4 entries. The lists are created once,
 * when the object is first used.
 */
package com.belvetec.ang

/** The app's constants: the public addresses of the DNS-over-HTTPS/TLS resolvers it knows by name. */
object AppConfig {
    val DNS_ALIDNS_ADDRESSES = listOf("223.5.5.5", "223.6.6.6", "2400:3200::1", "2400:3200:baba::1")
    val DNS_CLOUDFLARE_ONE_ADDRESSES = listOf("1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001")
    val DNS_CLOUDFLARE_DNS_COM_ADDRESSES = listOf("104.16.132.229", "104.16.133.229", "2606:4700::6810:84e5", "2606:4700::6810:85e5")
    val DNS_CLOUDFLARE_DNS_ADDRESSES = listOf("104.16.248.249", "104.16.249.249", "2606:4700::6810:f8f9", "2606:4700::6810:f9f9")
    val DNS_DNSPOD_ADDRESSES = listOf("1.12.12.12", "120.53.53.53")
    val DNS_GOOGLE_ADDRESSES = listOf("8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844")
    val DNS_QUAD9_ADDRESSES = listOf("9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9")
    val DNS_YANDEX_ADDRESSES = listOf("77.88.8.8", "77.88.8.1", "2a02:6b8::feed:0ff", "2a02:6b8:0:1::feed:0ff")
}
