package viewmodel;

/**
 * Marks the retained component as a lifecycle owner of its objects.
 */
public interface RetainedLifecycleEntry {
}
