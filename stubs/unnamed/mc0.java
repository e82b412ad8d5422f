package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX fragment's effects controller (an AAR): the container and its pending and running items. */
public class mc0 {
    public final ViewGroup a;
    public final List b = new ArrayList();
    public final List c = new ArrayList();

    public mc0(ViewGroup container) {
        this.a = container;
    }

    /** Applies the item's state to its view in this container. */
    public void a(fx2 item) {
        item.a.a(item.c.c0, a);
    }
}
