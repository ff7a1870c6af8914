package viewmodel;

/**
 * Marks the activity component.
 */
public interface ActivityEntry {
}
