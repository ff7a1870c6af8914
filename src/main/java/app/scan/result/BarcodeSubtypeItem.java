package app.scan.result;

import schema.BarcodeSchema;

/**
 * Every decoded barcode subtype exposes display text, a schema and plain contents.
 */
public interface BarcodeSubtypeItem {
    String getDisplayText(); // Display Text

    BarcodeSchema getType(); // Schema Type

    String getContents(); // Contents / Body
}
