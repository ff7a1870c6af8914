// Stands in for an R8-merged measurement SDK runnable (kind 0: hand the available triggers to the
// upload step); the SDK does not run here, so it does nothing.
package app.measurement;

public class MeasurementTask implements Runnable {
    public final MeasurementApp app;
    public final int kind;

    public MeasurementTask(MeasurementApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
