// Stands in for WorkManager's delayed work tracker (renamed internal): its log tag and scheduler.
package scheduling;

import workspec.WorkSpecRecord;

public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    /** Schedules work. */
    public static class Scheduler {
        public void schedule(WorkSpecRecord workSpec) {
        }
    }
}
