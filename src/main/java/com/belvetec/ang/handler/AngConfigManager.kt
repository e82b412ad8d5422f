package com.belvetec.ang.handler

import android.net.Uri
import android.util.Base64
import com.belvetec.ang.dto.ProfileItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Imports servers: share links (vmess, vless, trojan, shadowsocks, socks) and custom V2Ray JSON
 * configs, stored through MmkvManager.
 */
object AngConfigManager {
    /**
     * Stores the server of each non-blank line that is a share link; returns the number stored and
     * the number of lines that were not. The callers always add to the stored servers (append).
     */
    fun importBatchConfig(text: String?, subscriptionId: String, append: Boolean): Pair<Int, Int> {
        val lines = text.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
        var count = 0
        for (line in lines) {
            val profile = parseShareLink(line) ?: continue
            profile.subscriptionId = subscriptionId
            MmkvManager.INSTANCE.encodeServerConfig("", profile)
            count++
        }
        return Pair(count, lines.size - count)
    }

    /** Stores each V2Ray JSON config of a JSON list as a custom server; returns how many. */
    fun parseCustomConfigServer(jsonList: String, subscriptionId: String): Int {
        val configs = JSONArray(jsonList)
        for (i in 0 until configs.length()) {
            val config = configs.getJSONObject(i)
            val profile = ProfileItem(configType = ProfileItem.CUSTOM, subscriptionId = subscriptionId,
                remarks = config.optString("remarks", ProfileItem.CUSTOM), config = config.toString())
            MmkvManager.INSTANCE.encodeServerConfig("", profile)
        }
        return configs.length()
    }

    /** The server of a share link, or null for an unknown scheme or a link without address and port. */
    private fun parseShareLink(link: String): ProfileItem? {
        val uri = Uri.parse(link)
        val profile = try {
            when (uri.scheme?.lowercase()) {
                "vmess" -> parseVmess(JSONObject(decodeBase64(link.substringAfter("://"))))
                "vless", "trojan" -> fromUri(uri, uri.scheme!!.lowercase()).apply { password = uri.userInfo.orEmpty() }
                "ss" -> {
                    // SIP002 (user info in base64 or plain) or the legacy whole-base64 form.
                    val body = link.substringAfter("://").substringBefore('#')
                    val full = if ('@' in body) uri else Uri.parse("ss://" + decodeBase64(body) + "#" + uri.encodedFragment.orEmpty())
                    val userInfo = full.userInfo.orEmpty().let { if (':' in it) it else decodeBase64(it) }
                    fromUri(full, "shadowsocks").apply { method = userInfo.substringBefore(':'); password = userInfo.substringAfter(':') }
                }
                "socks" -> {
                    val userInfo = uri.userInfo?.let { if (':' in it) it else decodeBase64(it) }
                    fromUri(uri, "socks").apply {
                        username = userInfo?.substringBefore(':').orEmpty(); password = userInfo?.substringAfter(':', "").orEmpty()
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
        return profile?.takeIf { it.server.isNotEmpty() && it.serverPort > 0 }
    }

    private fun parseVmess(json: JSONObject) = ProfileItem(
        configType = "vmess", remarks = json.optString("ps"), server = json.optString("add"),
        serverPort = json.optInt("port"), password = json.optString("id"),
        method = json.optString("scy", "auto"), network = json.optString("net", "tcp"),
        host = json.optString("host"), path = json.optString("path"),
        security = json.optString("tls"), sni = json.optString("sni"),
    )

    private fun fromUri(uri: Uri, type: String) = ProfileItem(
        configType = type, remarks = uri.fragment.orEmpty(), server = uri.host.orEmpty(),
        serverPort = uri.port, flow = uri.getQueryParameter("flow").orEmpty(),
        network = uri.getQueryParameter("type") ?: "tcp", host = uri.getQueryParameter("host").orEmpty(),
        path = (uri.getQueryParameter("path") ?: uri.getQueryParameter("serviceName")).orEmpty(),
        security = uri.getQueryParameter("security") ?: if (type == "trojan") "tls" else "", sni = uri.getQueryParameter("sni").orEmpty(),
        fingerprint = uri.getQueryParameter("fp").orEmpty(), publicKey = uri.getQueryParameter("pbk").orEmpty(),
        shortId = uri.getQueryParameter("sid").orEmpty(),
    )

    private fun decodeBase64(text: String) =
        String(Base64.decode(text, if ('-' in text || '_' in text) Base64.URL_SAFE else Base64.DEFAULT))
}
