/*
 * Declares one callback, deleteSelectedItem, taking no arguments and returning nothing.
 */
package app.history.filter;

public interface Refreshable {
    void deleteSelectedItem();
}
