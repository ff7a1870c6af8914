package app.create.ui;

/**
 * Hilt entry point of the fragments on {@link BaseBindingFragment2}; it has no members.
 */
public interface FragmentEntryPointH {
}
