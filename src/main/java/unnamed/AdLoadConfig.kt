package unnamed

/** One unit ID to load and its priority; the unit ID must not be null. */
class AdLoadConfig(@JvmField val priority: UnitPriority, @JvmField val unitId: String)
