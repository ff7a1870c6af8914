// Stands in for an ads SDK holder of a loaded result (obfuscated internal, not served).
package support;

import java.util.concurrent.atomic.AtomicReference;

public class TaskHolder {
    public final AtomicReference result = new AtomicReference();
}
