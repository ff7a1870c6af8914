package app.create.ui;

/**
 * Hilt entry point of {@link EmailFragment}; it has no members.
 */
public interface FragmentEntryPointT {
}
