/*
 * Shows the splash: it runs MultiTask code 2 on the shared AdManager with a listener that shows
 * the SPL ad once that type is loaded, then MultiTask code 1 with the SPL and BANNER types. After
 * 2000 ms on the main handler it opens MarshActivity and finishes, and onDestroy runs code 2 again
 * with a null listener.
 */
package arrow.spaces.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import arrow.spaces.R;

import java.util.Arrays;
import java.util.LinkedHashSet;

import unnamed.AdManager;
import unnamed.AdManagerListener;
import unnamed.AdType;
import unnamed.LoadedAdInfo;
import unnamed.MainHandler;
import unnamed.MultiTask;

/**
 * The launcher: the splash screen, then the connect screen.
 */
public class SPLActivity extends Activity {
    private static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl);
        AdManager ads = AdManager.lock.getInstance(this);
        new MultiTask(2, ads, new AdManagerListener() {
            @Override
            public void onAdLoaded(AdType type, LoadedAdInfo info) {
                if (type == AdType.SPL) {
                    ads.show(SPLActivity.this, AdType.SPL);
                }
            }
        }).invoke();
        // LinkedHashSet keeps the types in the order given, SPL before BANNER.
        new MultiTask(1, ads, new LinkedHashSet<>(Arrays.asList(AdType.SPL, AdType.BANNER))).invoke();
        MainHandler.get().postDelayed(() -> {
            // An import result may have moved on already.
            if (!isFinishing()) {
                startActivity(new Intent(this, MarshActivity.class));
                finish();
            }
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        new MultiTask(2, AdManager.lock.getInstance(this), null).invoke();
        super.onDestroy();
    }
}
