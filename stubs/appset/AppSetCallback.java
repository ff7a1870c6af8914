// Stands in for Play services App Set's binder callback (obfuscated internal): it completes the
// task with the result.
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetCallback extends android.os.Binder {
    public final TaskCompletionSource taskCompletionSource;

    public AppSetCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }
}
