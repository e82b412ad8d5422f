/*
 * Runs a Runnable once, just before a View's next draw. The listener registers for both pre-draw
 * and attach-state events, and tracks the current ViewTreeObserver because it can change when the
 * view is attached. It unregisters itself either after running, or on detach without running.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  public final View view;
  /**
   * Refreshed on attach; when it is no longer alive, removal goes through the view's current
   * observer instead.
   */
  public ViewTreeObserver observer;
  public final Runnable action;

  /**
   * Installs a one-time callback that will be invoked before this {@link View} is next drawn.
   *
   * @param view   This {@link View}.
   * @param action The action to invoke when the {@link View} is drawn.
   */
  public static void installOnceDrawn(View view, Runnable action) {
    if (view == null) {
      ThrowHelper.nullArgument("view == null");
    } else {
      PreDrawRunner preDrawRunner = new PreDrawRunner(view, action);
      ViewTreeObserver observer = view.getViewTreeObserver();
      observer.addOnPreDrawListener(preDrawRunner);
      view.addOnAttachStateChangeListener(preDrawRunner);
    }
  }

  public PreDrawRunner(View view, Runnable action) {
    this.view = view;
    this.observer = view.getViewTreeObserver();
    this.action = action;
  }

  @Override
  public boolean onPreDraw() {
    ViewTreeObserver currentObserver = observer;
    // A dead observer rejects calls, so the view's current observer is used for removal instead.
    if (currentObserver.isAlive()) {
      currentObserver.removeOnPreDrawListener(this);
    } else {
      ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      viewTreeObserver.removeOnPreDrawListener(this);
    }
    // Both listeners are removed before the action runs, so it runs at most once even if it causes
    // another draw.
    view.removeOnAttachStateChangeListener(this);
    action.run();
    // Returning true lets the current draw go ahead.
    return true;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // Attaching can give the view a new observer, so the stored one is replaced so later removal
    // reaches the right observer.
    observer = v.getViewTreeObserver();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // On detach the listeners are removed without running the action, so a view that is never
    // drawn never runs it.
    ViewTreeObserver currentObserver = observer;
    if (currentObserver.isAlive()) {
      currentObserver.removeOnPreDrawListener(this);
    } else {
      ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      viewTreeObserver.removeOnPreDrawListener(this);
    }
    view.removeOnAttachStateChangeListener(this);
  }
}
