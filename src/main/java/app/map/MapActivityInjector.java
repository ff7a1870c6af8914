package app.map;

/**
 * The component that injects MapActivity.
 */
public interface MapActivityInjector {
}
