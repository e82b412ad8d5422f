package unnamed

/** The log's text, kept to its last maxLength characters. */
class LogBuffer(@JvmField val maxLength: Int) {
    @JvmField
    val text = StateFlowImpl("")
}
