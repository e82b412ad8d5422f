package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's signal-collection task; kind names the signal. Devices are not read
 * here: a BatteryStatusProvider source answers with its battery intent, any other source with itself.
 */
public class SignalTask implements Callable<Object> {
    public final int kind;
    public final Object source;

    public SignalTask(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object call() {
        return source instanceof BatteryStatusProvider ? ((BatteryStatusProvider) source).getBatteryIntent() : source;
    }
}
