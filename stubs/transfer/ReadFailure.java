// Stands in for a transfer sub-task of a library (renamed internal): its done counts, lock and
// state.
package transfer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ReadFailure {
    public final AtomicInteger doneCount = new AtomicInteger();
    public final AtomicLong doneBytes = new AtomicLong();
    public final Object lock = new Object();
    public final AtomicInteger state = new AtomicInteger();
}
