package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Makes a lazily created value; kind 8: the countdown's remaining seconds, starting at 0. */
public final class ValueFactory implements e01 {
    public ValueFactory(int kind) {}

    @Override
    public Object a() {
        return StateFlowKt.MutableStateFlow(0L);
    }
}
