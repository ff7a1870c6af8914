// Stands in for the state flow inside DataStore's single-process store as R8 renamed it (internal in
// the served DataStore): i() is the latest state, not yet read at first.
package app.datastore.flow;

public final class DownstreamStates {
    private volatile Object state = new n0_2();

    public Object i() {
        return state;
    }
}
