// Stands in for an R8-renamed DataStore internal handed to ec.p_2 (not reachable in the served
// DataStore).
package app.datastore.flow;

public final class h_2 {
}
