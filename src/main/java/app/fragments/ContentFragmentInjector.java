package app.fragments;

/**
 * The component that injects ResultScanFragment; the fragment takes nothing from it.
 */
public interface ContentFragmentInjector {
    /**
     * The empty default means a component need not supply it, and injection changes nothing on the
     * fragment.
     */
    default void inject(ResultScanFragment fragment) {
    }
}
