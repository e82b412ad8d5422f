package unnamed

/**
 * Reads [primary]; uses [fallback] when primary is null or outside 0..1, and 1.0 when both are.
 */
class FallbackFraction(
    val primary: FractionSource,
    val fallback: FractionSource,
) {

    fun resolveFraction(): Double {
        // Out-of-range values, and NaN, fall through. E.g. primary 1.5, fallback 0.4 gives 0.4.
        primary.current()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }
        fallback.current()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }
        return 1.0
    }

    /**
     * Refreshes [primary], then [fallback].
     */
    suspend fun resolveFractionSuspend() {
        // Order matters: primary refreshes first.
        primary.refresh()
        fallback.refresh()
    }
}
