// Stands in for WorkManager's constraint tracker (renamed internal): its current state.
package trackers;

public class ConstraintStateSource {
    public Object currentState;
}
