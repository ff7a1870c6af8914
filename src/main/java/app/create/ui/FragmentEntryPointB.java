package app.create.ui;

/**
 * Hilt entry point of {@link CreateLocationFragment}; it has no members.
 */
public interface FragmentEntryPointB {
}
