package arrow.spaces.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import arrow.spaces.R;
import unnamed.MainHandler;

/**
 * The launcher: the splash screen, then the connect screen.
 */
public class SPLActivity extends Activity {
    private static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl);
        MainHandler.get().postDelayed(() -> {
            startActivity(new Intent(this, MarshActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
