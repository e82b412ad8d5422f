package unnamed;

/** Where a unit ID stands: HIGH, MID or LOW in a smart list, NORMAL for a single unit ID. */
public enum UnitPriority {
    HIGH,
    MID,
    LOW,
    NORMAL
}
