package app.history.filter;

/**
 * The component that injects RateDialogFragment.
 */
public interface PhoneLazyInitializer {
}
