package app.barcode.history;

/**
 * The component that injects CreatedHistoryFragment.
 */
public interface HiltFragmentComponent {
}
