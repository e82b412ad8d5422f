package unnamed

/** A resolved link's response and where it came from. */
data class LinkResult(val text: String, val source: LinkSource)

enum class LinkSource { GITS }
