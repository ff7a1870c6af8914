/*
 * Declares one callback, dismiss, taking no arguments and returning nothing.
 */
package app.history.filter;

public interface Dismissable {
    void dismiss();
}
