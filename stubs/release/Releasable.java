// Stands in for the Play services lifecycle delegate (renamed internal) that queued actions run
// against.
package release;

public interface Releasable {
}
