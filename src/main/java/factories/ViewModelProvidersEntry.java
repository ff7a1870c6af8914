package factories;

/**
 * Marks the holder of the view-model providers.
 */
public interface ViewModelProvidersEntry {
}
