package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes a lazily created value; kind 8: the countdown's remaining seconds, starting at 0. */
public final class ValueFactory implements Function0<Object> {
    public ValueFactory(int kind) {}

    @Override
    public Object invoke() {
        return StateFlowKt.MutableStateFlow(0L);
    }
}
