// Stands in for a queued action of the Play services dynamic-lifecycle helper (renamed internal).
package actions;

public interface ReleaseAction {
    void run();
}
