package unnamed;

/** A step that a running task hands its result to. */
public interface ContinuationHandler {
    Object invoke(Object result);
}
