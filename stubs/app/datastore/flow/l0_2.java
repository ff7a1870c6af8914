// Stands in for an R8-renamed DataStore internal (the single-process store: its file producer, the
// set of files with an active store, its downstream states and its message actor), which the served
// DataStore keeps internal.
package app.datastore.flow;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class l0_2 {
    /** Guards j. */
    public static final Object k = new Object();
    /** Absolute paths of the files that have an active store. */
    public static final Set<String> j = new LinkedHashSet<>();

    /** Produces the store's file. */
    public final Function0<Object> a;
    /** The states the store hands downstream. */
    public final DownstreamStates g = new DownstreamStates();
    /** Takes the store's messages. */
    public final StoreActor i = new StoreActor();

    public l0_2(Function0<Object> a) {
        this.a = a;
    }
}
