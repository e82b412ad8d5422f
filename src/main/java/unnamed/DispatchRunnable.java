package unnamed;

import android.view.View;

import arrow.spaces.databinding.FragmentLogBinding;

/** Kind 12: scrolls the log view to its last line. */
public final class DispatchRunnable implements Runnable {
    private final Object binding;

    public DispatchRunnable(int kind, Object fragment, Object binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        ((FragmentLogBinding) binding).scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
