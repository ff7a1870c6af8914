/*
 * Declares one callback, renameItem, receiving a long id and a new name.
 */
package app.history.filter;

public interface KeyValueCallback {
    void renameItem(long id, String newName);
}
