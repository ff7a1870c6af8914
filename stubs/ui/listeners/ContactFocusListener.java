// Stands in for a library view helper that pads itself by the window insets (renamed internal).
package ui.listeners;

public class ContactFocusListener {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void applyInsets() {
    }
}
