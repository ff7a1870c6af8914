// Stands in for WorkManager's broadcast-receiver constraint tracker (internal): hears the
// broadcasts it registered for.
package app.constraints;

import android.content.Intent;

public interface BroadcastMonitor {
    void onBroadcast(Intent intent);
}
