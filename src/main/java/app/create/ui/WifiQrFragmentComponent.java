package app.create.ui;

/**
 * Hilt entry point of {@link WifiQrFragment}; it has no members.
 */
public interface WifiQrFragmentComponent {
}
