package unnamed

import kotlinx.serialization.Serializable

/** A format's smart unit-ID list, as stored in JSON: the high, mid and low unit IDs. */
@Serializable
class SmartUnitIds(
    @JvmField val high: String? = null,
    @JvmField val mid: String? = null,
    @JvmField val low: String? = null,
)
