// Stands in for ZXing PDF417's BoundingBox under the app's name: its four corners.
package detection;

import geometry.ContactFocusListener;

public class ColumnBounds {
    public ContactFocusListener topLeft;
    public ContactFocusListener topRight;
    public ContactFocusListener bottomLeft;
    public ContactFocusListener bottomRight;
}
