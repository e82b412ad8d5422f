/*
 * Groups default no-op callbacks by stage: initialization, a rejected request, the timeout timer,
 * each format's load progress and failure, the request summary, and the show cycle.
 * FullScreenLoadCallback.report delivers onAdFailedToLoad for both the full-screen and banner
 * paths.
 */
package unnamed;

import java.util.Set;

/** Hears AdManager's requests, loads, timer and shows; each method does nothing unless overridden. */
public interface AdManagerListener {
    default void onInitializationStarted() {}

    default void onLoadRejected(Set<AdType> formats, String message) {}

    default void onTimerStarted() {}

    /**
     * The reason tells whether every requested format settled or the timeout closed the request.
     */
    default void onTimerStopped(FinishReason reason) {}

    default void onAdLoading(AdType type, UnitPriority priority, String unitId) {}

    default void onAdLoaded(AdType type, LoadedAdInfo info) {}

    default void onAdFailedToLoad(AdType type, LoadFailure failure) {}

    default void onRequestFinished(RequestSummary summary) {}

    default void onShowRequested(AdType type) {}

    default void onAdShown(AdType type) {}

    default void onAdDismissed(AdType type) {}

    default void onShowFailed(AdType type, ShowError error) {}
}
