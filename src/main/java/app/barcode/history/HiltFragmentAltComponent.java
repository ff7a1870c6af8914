package app.barcode.history;

/**
 * The component that injects GeneratedHistoryFragment.
 */
public interface HiltFragmentAltComponent {
}
