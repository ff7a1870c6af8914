// Stands in for an ads SDK loader (obfuscated internal, not served).
package support;

import callbacks.SwitchCallback;
import listeners.IndexedListener;

public interface TaskSource {
    void load(SwitchCallback callback, IndexedListener listener);
}
