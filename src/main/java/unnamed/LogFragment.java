/*
 * Shows a log screen whose root is the binding's scroll view. Once the view exists, a main-thread
 * coroutine scope runs two separate collectors of the activity view model's secondaryFlow: one is
 * handed the fragment's LogBuffer and the other the fragment itself. The scope lives from
 * onViewCreated to onDestroyView, where cancelling it stops both collectors along with the view
 * they update.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import arrow.spaces.act.MainActivity;
import arrow.spaces.databinding.FragmentLogBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/** The main screen's log: keeps the log lines in its buffer and shows each as it comes. */
public class LogFragment extends Fragment {
    /**
     * Size passed to the buffer: 10,000 characters of log text.
     */
    private static final int MAX_LENGTH = 10_000;

    public FragmentLogBinding binding;
    public final LogBuffer buffer = new LogBuffer(MAX_LENGTH);
    private CoroutineScope scope;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogBinding.inflate(inflater, container);
        return binding.scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new scope is made each time the view is created, because onDestroyView cancels the old
        // one and a cancelled scope can't start new coroutines.
        scope = CoroutineScopeKt.MainScope();
        // The cast only works when the host is MainActivity; any other host throws
        // ClassCastException here.
        Flow<Object> lines = ((MainActivity) getActivity()).viewModel.secondaryFlow;
        // Each collect suspends as long as the flow runs, so the two consumers need their own
        // coroutines; in one coroutine the second collect would wait for the first to end.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> lines.collect(new SuspendTask(2, buffer), continuation));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> lines.collect(new SuspendTask(3, this), continuation));
    }

    @Override
    public void onDestroyView() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroyView();
    }

    /** Colours length characters of the text from start. */
    public static void highlight(SpannableString text, int start, int length, int color) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured; for example,
        // start 4 and length 3 colour characters 4 to 6.
        text.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
