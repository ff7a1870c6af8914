package components;

/**
 * Marks a generated component of the app's wiring.
 */
public interface ComponentMarker {
}
