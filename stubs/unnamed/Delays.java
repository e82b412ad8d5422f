/*
 * Suspends through kotlinx.coroutines' delay as a continuation state machine: label 0 starts the
 * wait, label 1 resumes and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Stand-in for the suspending delay whose frame is DelayContinuation: it waits through kotlinx.coroutines' delay. */
public final class Delays {
    private Delays() {}

    public static Object delay(long millis, SpilledState state, Continuation<Object> completion) {
        DelayContinuation frame;
        if (completion instanceof DelayContinuation && (((DelayContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayContinuation(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                if (DelayKt.delay(millis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
