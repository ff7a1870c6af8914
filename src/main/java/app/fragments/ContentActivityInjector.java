package app.fragments;

/**
 * The component that injects ResultListActivity.
 */
public interface ContentActivityInjector {
}
