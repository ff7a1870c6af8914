// Stands in for the consent SDK's request state under the app's name: whether a consent info
// request is still pending, under its lock.
package app.common;

public final class ConsentManager {
    public final Object lock = new Object();
    public boolean requestPending;
}
