// Stands in for kotlinx.coroutines' BufferOverflow under the app's name (a flow buffer's overflow
// rule, kept by the merged BoundedRetryQueue).
package buffering;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
