package app.actions;

/**
 * The application component, as the application's injector sees it.
 */
public interface VersionExtender {
}
