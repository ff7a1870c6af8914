/*
 * Ties a phantom reference to a ReferenceTracker with a cleanup task and a shared set. When the
 * tracker becomes phantom reachable, this reference is enqueued on the supplied queue for whatever
 * polls it.
 */
package app.core2;

import tasks.CleanupTask;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<ReferenceTracker> {
  public final Set<CleanupReference> references;
  public final Runnable cleanup;

  public CleanupReference(
      ReferenceTracker referent,
      ReferenceQueue<ReferenceTracker> queue,
      Set<CleanupReference> references,
      CleanupTask cleanup) {
    super(referent, queue);
    this.references = references;
    this.cleanup = cleanup;
  }
}
