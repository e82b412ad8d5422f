/*
 * Queues one measurement action against a host and runs it later through perform: type 0 clears a
 * conditional user property, and any other type logs an event stamped with the task's timestamp.
 * The constructor stores the same four values whatever the type, so the type only matters once
 * perform runs.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsTask extends BaseTask {
    public final int type;
    public final String primaryName;
    public final String secondaryName;
    public final Bundle params;
    public final MeasurementHost host;

    public AnalyticsTask(MeasurementHost measurementHost, String str, String str2, Bundle bundle, int i) {
        super(measurementHost, true);
        this.type = i;
        // Both branches assign identically, so a new type value needs handling only in perform.
        switch (i) {
            case 1:
                this.primaryName = str;
                this.secondaryName = str2;
                this.params = bundle;
                this.host = measurementHost;
                break;
            default:
                this.primaryName = str;
                this.secondaryName = str2;
                this.params = bundle;
                this.host = measurementHost;
                break;
        }
    }

    @Override // unnamed.BaseTask
    public final void perform() {
        switch (this.type) {
            case 0:
                EventRecorder eventRecorder = this.host.eventRecorder;
                // The recorder must have been created before either call, which is why each branch
                // runs this check first.
                ComponentChecks.requireCreated(eventRecorder);
                eventRecorder.clearConditionalUserProperty(this.primaryName, this.secondaryName, this.params);
                return;
            default:
                // The timestamp field comes from BaseTask and is passed as the event time, not the
                // time perform runs.
                long j = this.timestamp;
                EventRecorder eventRecorder2 = this.host.eventRecorder;
                ComponentChecks.requireCreated(eventRecorder2);
                eventRecorder2.logEvent(this.primaryName, this.secondaryName, this.params, true, true, j);
                return;
        }
    }
}
