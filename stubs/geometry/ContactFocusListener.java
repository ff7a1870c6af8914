// Stands in for ZXing's ResultPoint under the app's name: a point's y.
package geometry;

public class ContactFocusListener {
    public float y;
}
