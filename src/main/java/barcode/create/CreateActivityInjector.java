package barcode.create;

/**
 * The component that injects CreateBarcodeActivity.
 */
public interface CreateActivityInjector {
}
