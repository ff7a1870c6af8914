// Stands in for a transfer job of a library (renamed internal): its done counts and the listener
// told of its progress.
package transfer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class TransferJob {
    public final AtomicInteger doneCount = new AtomicInteger();
    public final AtomicLong doneBytes = new AtomicLong();
    public Listener listener;

    public Object snapshot() {
        return null;
    }

    /** Told of the job's progress. */
    public interface Listener {
        void onUpdate(Object snapshot, Object error);
    }
}
