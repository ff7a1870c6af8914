package app.create.ui;

/**
 * Hilt entry point of {@link ContactQrFragment}; it has no members.
 */
public interface FragmentEntryPointD {
}
