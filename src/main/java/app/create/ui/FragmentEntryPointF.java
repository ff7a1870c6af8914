package app.create.ui;

/**
 * Hilt entry point of {@link CreatePhoneFragment}; it has no members.
 */
public interface FragmentEntryPointF {
}
