/*
 * Declares no members, so implementing it adds no methods.
 */
package app.create.ui;

public interface HiltActivityMarker {
}
