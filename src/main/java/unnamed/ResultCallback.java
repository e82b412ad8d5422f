/*
 * Callback reporting either an error message or a CallbackResult.
 */
package unnamed;

public interface ResultCallback {
    void onError(String message);
    void onResult(CallbackResult result);
}
