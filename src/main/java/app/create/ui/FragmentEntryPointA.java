package app.create.ui;

/**
 * Hilt entry point interface without members.
 */
public interface FragmentEntryPointA {
}
