/*
 * Pairs a new ReferenceQueue with an empty set of references wrapped by
 * Collections.synchronizedSet, so single calls on the set are synchronized but iterating it needs
 * a lock on the set.
 */
package app.core2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue<Object> referenceQueue;
    public final Set<Reference<Object>> trackedReferences;

    public ReferenceTracker() {
        ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
        this.trackedReferences = Collections.synchronizedSet(new HashSet<>());
        this.referenceQueue = referenceQueue;
    }
}
