/*
 * Runnable that applies one view change for an owner, chosen by kind. Kind 0 passes the item to
 * owner.a, and kind 1 animates the item's view only while owner.b still holds the item. Any other
 * kind removes the item from both owner.b and owner.c.
 */
package unnamed;

import android.view.View;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final fx2 item;
    public final mc0 owner;

    public ViewUpdateTask(mc0 owner, fx2 item, int kId) {
        this.kind = kId;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        int i = kind;
        fx2 viewItem = this.item;
        mc0 viewOwner = this.owner;
        switch (i) {
            case 0:
                viewOwner.a(viewItem);
                return;
            case 1:
                // An item no longer in owner.b is skipped.
                if (viewOwner.b.contains(viewItem)) {
                    hx2 itemAnimator = viewItem.a;
                    View view = viewItem.c.c0;
                    view.getClass();
                    itemAnimator.a(view, viewOwner.a);
                    return;
                }
                return;
            default:
                viewOwner.b.remove(viewItem);
                viewOwner.c.remove(viewItem);
                return;
        }
    }
}
