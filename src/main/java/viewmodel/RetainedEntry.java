package viewmodel;

/**
 * Marks the retained component.
 */
public interface RetainedEntry {
}
