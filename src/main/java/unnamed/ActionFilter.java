/*
 * Decides whether an int action passes under a fixed mode: mode 0 accepts none, mode 1 accepts all
 * but 3 and 5, and every other mode accepts only 2.
 */
package unnamed;

public final class ActionFilter {

    public static final ActionFilter NONE = new ActionFilter(0);

    public static final ActionFilter NO_THREE_OR_FIVE = new ActionFilter(1);

    public static final ActionFilter ONLY_TWO = new ActionFilter(2);

    public final int mode;

    public ActionFilter(int mode) {
        this.mode = mode;
    }

    public final boolean accepts(int action) {
        boolean accepted;
        switch (this.mode) {
            case 0:
                accepted = false;
                break;
            case 1:
                if (action != 3 && action != 5) {
                    accepted = true;
                    break;
                } else {
                    accepted = false;
                    break;
                }
            default:
                // Any mode other than 0 or 1, for example 7, ends here and behaves like ONLY_TWO.
                accepted = action == 2;
                break;
        }
        return accepted;
    }
}
