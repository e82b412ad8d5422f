package unnamed

import kotlinx.serialization.Serializable

/** One entry of an imported server list: a share link, or else a custom V2Ray JSON config. */
@Serializable
class ConfigEntry(val shareLink: String? = null, val customConfig: String? = null)
