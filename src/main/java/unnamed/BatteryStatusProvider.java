/*
 * Collects one device signal, chosen by the int type fixed at construction. signalType() reports a
 * numeric id for that type. collect() returns a PendingResult: either a task submitted to the
 * SignalExecutor, usually carrying this provider, or a result already completed with a default
 * value. Types 0 and 6 depend on feature flags, and any type outside 0 to 6 takes the default
 * branch of both methods. getBatteryIntent() reads the sticky battery-changed broadcast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class BatteryStatusProvider implements SignalSource {
    public final int type;
    public final Context context;
    public final SignalExecutor taskExecutor;

    public BatteryStatusProvider(Context context, SignalExecutor taskExecutor, int type) {
        this.type = type;
        this.context = context;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final int signalType() {
        // Branches match collect() type by type; for example, type 9 reports 39 here and submits
        // DeviceSignalTask 2 there.
        switch (this.type) {
            case 0:
                return 61;
            case 1:
                return 13;
            case 2:
                return 14;
            case 3:
                return 18;
            case 4:
                return 57;
            case 5:
                return 37;
            case 6:
                return 59;
            default:
                return 39;
        }
    }

    /**
     * Sets the same three fields as the first constructor; only the order of the executor and
     * context parameters differs.
     */
    public BatteryStatusProvider(SignalExecutor taskExecutor, Context context, int type) {
        this.type = type;
        this.taskExecutor = taskExecutor;
        this.context = context;
    }

    public Intent getBatteryIntent() {
        // With a null receiver, registerReceiver registers nothing. It returns the current sticky
        // battery broadcast, or null if there is none.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        AdFlag flag = AdFlags.batteryReceiverNotExported;
        Context context = this.context;
        // The three-argument form is used only when the batteryReceiverNotExported flag reads true
        // and the device runs API 33 or later; if either condition fails, the two-argument form is
        // used.
        if (((Boolean) AdsClient.instance.flags.read(flag)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(null, intentFilter, 4);
        }
        return context.registerReceiver(null, intentFilter);
    }

    @Override
    public final PendingResult collect() {
        PendingResult result;
        int type = this.type;
        SignalExecutor executor = this.taskExecutor;
        switch (type) {
            case 0:
                // Type 0 completes at once with an empty ContentSignal(0, null, false) when the
                // contentResolverSignal flag is off or the ContentResolver is null; only otherwise
                // is a task submitted.
                if (((Boolean) AdsClient.instance.flags.read(AdFlags.contentResolverSignal)).booleanValue()) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    if (contentResolver == null) {
                        result = ResultFutures.completed(new ContentSignal(0, null, false));
                    } else {
                        result = executor.submit(new SignalTask(14, contentResolver));
                    }
                } else {
                    result = ResultFutures.completed(new ContentSignal(0, null, false));
                }
                break;
            case 1:
                // Types 1 to 5 each submit a SignalTask with a code fixed for that type and pass
                // this provider as its argument.
                result = executor.submit(new SignalTask(17, this));
                break;
            case 2:
                result = executor.submit(new SignalTask(18, this));
                break;
            case 3:
                result = executor.submit(new SignalTask(20, this));
                break;
            case 4:
                result = executor.submit(new SignalTask(21, this));
                break;
            case 5:
                return executor.submit(new SignalTask(29, this));
            case 6:
                // Type 6 runs a DeviceSignalTask only while FeatureSwitches.extraSignal is on;
                // otherwise it completes with IntPairSignal(-1, -1).
                if (((Boolean) FeatureSwitches.extraSignal.value()).booleanValue()) {
                    result = executor.submit(new DeviceSignalTask(0, this));
                } else {
                    result = ResultFutures.completed(new IntPairSignal(-1, -1));
                }
                break;
            default:
                // Every other type, negatives included, submits DeviceSignalTask 2.
                return executor.submit(new DeviceSignalTask(2, this));
        }
        return result;
    }
}
