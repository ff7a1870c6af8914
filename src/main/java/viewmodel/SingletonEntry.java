package viewmodel;

/**
 * Marks the application-wide component.
 */
public interface SingletonEntry {
}
