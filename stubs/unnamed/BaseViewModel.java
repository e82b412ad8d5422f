package unnamed;

import androidx.lifecycle.ViewModel;

/** AndroidX's ViewModel under the name the app's view models extend; it hands on to the real one. */
public abstract class BaseViewModel extends ViewModel {}
