/*
 * Runs the connect screen: onCreate inflates activity_marsh, keeps the progress bar and its text,
 * and hands each value of the view model's connectResult, isRunning and progress flows to an
 * ActivityCallback with codes 0, 1 and 3. Between these it starts a 30-second countdown on the
 * shared CountdownTimer, whose normal end reaches ActivityCallback code 2. All of it runs in a
 * main-thread scope that onDestroy cancels. The public flags are not written in this class, and
 * only mainOpened is read, by onStopTimerFinished.
 */
package arrow.spaces.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvetec.ang.viewmodel.MainViewModel;

import arrow.spaces.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ActivityCallback;
import unnamed.CountdownTimer;
import unnamed.MarshActivityTask;

/**
 * The connect screen: connects to the best server, shows the progress and then opens the main
 * screen. A stop timer ends the wait.
 */
public class MarshActivity extends Activity {
    public static int stateCode;

    private static final long STOP_TIMER_SECONDS = 30;

    public boolean finishPending;
    public boolean connectRequested;
    public boolean progressDone;
    public boolean mainOpened;
    public boolean stopTimerFinished;

    private final MainViewModel mainViewModel = new MainViewModel();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private ProgressBar progress;
    private TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marsh);
        progress = findViewById(R.id.progress);
        progressText = findViewById(R.id.progress_text);
        observe(mainViewModel.connectResult, new ActivityCallback(this, 0));
        observe(mainViewModel.isRunning(), new ActivityCallback(this, 1));
        startStopTimer(new ActivityCallback(this, 2));
        observe(mainViewModel.progress, new ActivityCallback(this, 3));
    }

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public void updateProgress(int percent) {
        progress.setProgress(percent);
        // Shows the same value as text, e.g. 42 as "42%".
        progressText.setText(percent + "%");
    }

    /** The wait is over: the main screen opens unless it is open already. */
    public void onStopTimerFinished() {
        if (!mainOpened) {
            new MarshActivityTask(this, 1).run();
        }
    }

    private void observe(Flow<?> flow, Function1<Object, Object> callback) {
        // Each collection is launched in scope and stops when onDestroy cancels it; the callback's
        // return value is ignored.
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> callback.invoke(value)), scope);
    }

    /** Counts the stop timer down on CountdownTimer and calls back when it ran out. */
    private void startStopTimer(Function1<Object, Object> callback) {
        // CountdownTimer is a single shared object, so its seconds are reset to 30 on each create,
        // before the countdown starts.
        CountdownTimer.INSTANCE.getSeconds().setValue(STOP_TIMER_SECONDS);
        Job timer = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (timerScope, continuation) -> CountdownTimer.INSTANCE.countdown(continuation));
        timer.invokeOnCompletion(cause -> {
            // A null cause means the countdown ended normally; when the job is cancelled, for
            // example by onDestroy, the cause is a CancellationException and no callback is made.
            if (cause == null) {
                callback.invoke(null);
            }
            return Unit.INSTANCE;
        });
        CountdownTimer.INSTANCE.setHandle(timer);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
