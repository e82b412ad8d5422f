package unnamed;

/** A block of code with no argument and no result. */
public interface UnitAction {
    void invoke();
}
