package app.barcode.history;

/**
 * The component that injects ScannedHistoryFragment.
 */
public interface HiltFragmentAltComponent {
}
