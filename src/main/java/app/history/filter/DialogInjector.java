package app.history.filter;

/**
 * The component that injects PhoneFragmentDirections.
 */
public interface DialogInjector {
}
