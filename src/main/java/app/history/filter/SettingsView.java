/*
 * Declares one callback, onReady, taking no arguments and returning nothing.
 */
package app.history.filter;

public interface SettingsView {
    void onReady();
}
