package app.create.ui;

/**
 * Hilt entry point of {@link EventFragment}; it has no members.
 */
public interface FragmentEntryPointEvent {
}
