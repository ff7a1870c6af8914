package inject;

/**
 * Hands out an instance each time it is asked (the wiring's provider of one kind of object).
 */
public interface Provider<T> {
    /**
     * Called each time an instance is needed.
     */
    T get();
}
