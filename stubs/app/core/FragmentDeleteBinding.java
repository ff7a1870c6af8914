// Stands in for AppCompat's action-mode callback wrapper (package-private in the served AppCompat),
// as app.core.AnimationListener reads its delegate.
package app.core;

public final class FragmentDeleteBinding {
    public ScopeFactory owner;
}
