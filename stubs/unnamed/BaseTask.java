package unnamed;

/** Stand-in for the measurement SDK's task base: stamps the time it was made and performs on run. */
public abstract class BaseTask implements Runnable {
    public final MeasurementHost host;
    public final long timestamp;
    public final boolean flag;

    public BaseTask(MeasurementHost host, boolean flag) {
        this.host = host;
        this.timestamp = System.currentTimeMillis();
        this.flag = flag;
    }

    public abstract void perform();

    @Override
    public void run() {
        perform();
    }
}
