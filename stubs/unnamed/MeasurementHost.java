package unnamed;

/** Stand-in for the measurement SDK's host (a service, not rebuilt): holds the event recorder it is given. */
public class MeasurementHost {
    public final EventRecorder eventRecorder;

    public MeasurementHost(EventRecorder eventRecorder) {
        this.eventRecorder = eventRecorder;
    }
}
