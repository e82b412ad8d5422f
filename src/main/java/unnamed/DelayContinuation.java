package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspension frame for a zero-length delay call.
 */
public final class DelayContinuation extends SuspendFrameBase {
    public Object result;
    public SpilledState frame;
    public int label;

    public DelayContinuation(Continuation<Object> completion){super(completion);}
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the frame as resumed before re-entering the delay call
        this.label |= Integer.MIN_VALUE;
        return Delays.delay(
                0L,
                null,
                this);
    }
}
