package arrow.spaces.act;

import android.app.Activity;
import android.os.Bundle;

import arrow.spaces.R;

/**
 * The launcher: the splash screen.
 */
public class SPLActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl);
    }
}
