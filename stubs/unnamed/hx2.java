package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX fragment's operation state (an AAR): the visibility a view ends in. */
public class hx2 {
    public final int visibility;

    public hx2(int visibility) {
        this.visibility = visibility;
    }

    public void a(View view, ViewGroup container) {
        view.setVisibility(visibility);
    }
}
