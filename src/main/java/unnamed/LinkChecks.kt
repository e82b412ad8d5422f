package unnamed

/** Checks of a resolved link's response. */
object LinkChecks {
    /** A response is usable when it holds some text. */
    fun isValid(output: String?): Boolean = !output.isNullOrBlank()
}
