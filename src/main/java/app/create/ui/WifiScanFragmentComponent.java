package app.create.ui;

/**
 * Hilt entry point of {@link WifiScanFragment}; it has no members.
 */
public interface WifiScanFragmentComponent {
}
