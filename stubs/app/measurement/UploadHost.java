// Stands in for the Firebase app-measurement service host (an obfuscated internal, not served), as
// app.measurement.WakefulIntentTask reaches it.
package app.measurement;

import android.content.Intent;

public interface UploadHost {
    boolean isLastUpload(int startId);

    void completeIntent(Intent intent);
}
