// Stands in for AppCompat's task that shows the action-mode popup (package-private in the served
// AppCompat), as app.core.AnimationListener reads its delegate.
package app.core;

public final class ActionModeShowTask {
    public ScopeFactory owner;
}
