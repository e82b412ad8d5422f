package unnamed;

import android.view.View;

/** Stand-in for AndroidX fragment's effects operation (an AAR): the state to reach and the owner of the view it acts on. */
public class fx2 {
    public final hx2 a;
    public final Owner c;

    public fx2(hx2 state, Owner owner) {
        this.a = state;
        this.c = owner;
    }

    /** The owner of the view. */
    public static class Owner {
        public final View c0;

        public Owner(View view) {
            this.c0 = view;
        }
    }
}
