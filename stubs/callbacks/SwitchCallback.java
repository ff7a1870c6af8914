// Stands in for an ads SDK callback that stores a loaded result (obfuscated internal, not served).
package callbacks;

import java.util.concurrent.atomic.AtomicReference;

public class SwitchCallback {
    public final AtomicReference result;
    public final int kind;

    public SwitchCallback(AtomicReference result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
