// Stands in for the message actor inside DataStore's single-process store as R8 renamed it (internal
// in the served DataStore): u offers it a message. Nothing in the app sends one.
package app.datastore.flow;

public final class StoreActor {
    public void u(Object message) {
    }
}
