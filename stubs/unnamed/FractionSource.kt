/* Stand-in for Firebase Sessions' settings provider as the sampling fraction reads it: its current value and a refresh. */
package unnamed

interface FractionSource {
    fun current(): Double?
    suspend fun refresh()
}
