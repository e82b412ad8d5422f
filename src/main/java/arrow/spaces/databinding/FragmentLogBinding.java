/*
 * Inflates fragment_log without attaching it to parent, casts the root to NestedScrollView and
 * finds textView within it; a root of another type makes the cast throw.
 */
package arrow.spaces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import arrow.spaces.R;

/** The views of fragment_log.xml, as view binding makes them. */
public final class FragmentLogBinding {
    public final NestedScrollView scrollView;
    public final TextView textView;

    private FragmentLogBinding(NestedScrollView scrollView) {
        this.scrollView = scrollView;
        this.textView = scrollView.findViewById(R.id.textView);
    }

    public static FragmentLogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentLogBinding((NestedScrollView) inflater.inflate(R.layout.fragment_log, parent, false));
    }
}
