/*
 * Builds the main screen: it inflates activity_main, adds a LogFragment into log_container and
 * runs a MultiTask with code 0 on the shared AdManager and the banner container. It then launches
 * a parent coroutine in a main-thread scope that starts two children running ExitAppJob with codes
 * 1 and 2, and stores the parent in JobHolder.job. A back press launches ExitAppJob with code 0 in
 * the same scope, and onDestroy cancels that scope, which ends all of these coroutines.
 */
package arrow.spaces.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belvetec.ang.viewmodel.MainViewModel;

import arrow.spaces.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AdManager;
import unnamed.ExitAppJob;
import unnamed.JobHolder;
import unnamed.LogFragment;
import unnamed.MultiTask;

/**
 * The main screen. While it lives it collects its view model's flows; going back exits the app.
 */
public class MainActivity extends Activity {
    public static int stateCode;

    public final MainViewModel viewModel = new MainViewModel();

    /**
     * MainScope runs its coroutines on the main thread under a supervisor job, so one failing
     * child does not cancel the others.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getFragmentManager().beginTransaction().add(R.id.log_container, new LogFragment()).commit();
        new MultiTask(0, AdManager.lock.getInstance(this), (ViewGroup) findViewById(R.id.banner_container)).invoke();
        JobHolder.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (collectors, continuation) -> {
                    BuildersKt.launch(collectors, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ExitAppJob(this, 1));
                    BuildersKt.launch(collectors, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ExitAppJob(this, 2));
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onBackPressed() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitAppJob(this, 0));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
