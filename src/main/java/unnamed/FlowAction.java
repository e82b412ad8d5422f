package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the main view model's log lines into the app's log. */
public final class FlowAction implements FlowCollector<Object> {
    public FlowAction(int kind, Continuation<?> completion) {}

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Log.i("arrow.spaces", String.valueOf(value));
        return Unit.INSTANCE;
    }
}
