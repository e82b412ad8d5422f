package arrow.spaces.app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * The app's Application; its instance is what app-wide code reads.
 */
public class MainApp extends Application {
    public static MainApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
    }
}
