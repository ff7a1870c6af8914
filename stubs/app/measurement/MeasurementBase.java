// Stands in for the base of Firebase app-measurement's components (an obfuscated internal, not
// served), which app.measurement.MeasurementHandler extends: the app it serves.
package app.measurement;

public abstract class MeasurementBase {
    public final MeasurementApp app;

    public MeasurementBase(MeasurementApp app) {
        this.app = app;
    }

    public abstract boolean isEnabled();

    /** Checks the component is set up; nothing here sets one up, so there is nothing to check. */
    public void checkInit() {
    }
}
