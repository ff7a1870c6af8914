package singleton;

/**
 * Marks a component that lives as long as the application.
 */
public interface SingletonScope {
}
