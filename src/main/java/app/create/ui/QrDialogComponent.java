/*
 * Empty interface; HiltDialogFragment casts its generated component to this type.
 */
package app.create.ui;

public interface QrDialogComponent {
}
