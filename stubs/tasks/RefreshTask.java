// Stands in for an R8-merged Firebase app-measurement task (an obfuscated internal, not served), as
// app.measurement.MeasurementHandler makes it: its owner and kind.
package tasks;

public final class RefreshTask {
    public final Object owner;
    public final int kind;

    public RefreshTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
