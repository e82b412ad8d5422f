package unnamed;

/** Stand-in for the ads SDK's device-signal task: a SignalTask of its own kind. */
public final class DeviceSignalTask extends SignalTask {
    public DeviceSignalTask(int kind, Object source) {
        super(kind, source);
    }
}
