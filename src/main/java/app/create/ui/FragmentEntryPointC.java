package app.create.ui;

/**
 * Hilt entry point of {@link CreateBarcodeFragment}; it has no members.
 */
public interface FragmentEntryPointC {
}
