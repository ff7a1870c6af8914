// Stands in for an R8-renamed DataStore internal built around app.datastore.flow.h_2 (not reachable
// in the served DataStore).
package ec;

import app.datastore.flow.h_2;

public final class p_2 {
    public final h_2 a;

    public p_2(h_2 a) {
        this.a = a;
    }
}
