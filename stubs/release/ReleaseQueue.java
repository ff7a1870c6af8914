// Stands in for the Play services deferred-lifecycle helper (renamed internal): its delegate, its
// queued actions and the last saved state.
package release;

import actions.ReleaseAction;
import java.util.LinkedList;

public final class ReleaseQueue {
    public Releasable releasable;
    public final LinkedList<ReleaseAction> actions = new LinkedList<>();
    public Object last;
}
