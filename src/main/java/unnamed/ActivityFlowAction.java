package unnamed;

import android.widget.Toast;

import arrow.spaces.act.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the main view model's messages: each is shown to the user on the main screen. */
public final class ActivityFlowAction implements FlowCollector<Object> {
    private final MainActivity activity;

    public ActivityFlowAction(MainActivity activity, Continuation<?> completion, int kind) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Toast.makeText(activity, String.valueOf(value), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
