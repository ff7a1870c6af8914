// Stands in for an R8-renamed SQLite open-helper configuration (context, name, callback, flags),
// not present in the served libraries.
package c3;

import android.content.Context;

public final class g_2 {
    public final Context b;
    public final String c;
    public final Object d;
    public final boolean f;
    public final boolean g;
    public final boolean i;

    public g_2(Context b, String c, Object d, boolean f, boolean g, boolean i) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.i = i;
    }
}
