// Stands in for an R8-merged static helper (i = the view-model store of an owner), not present in
// the served libraries.
package d4;

import androidx.lifecycle.p1_2;

public final class a_2 {
    private a_2() {
    }

    public static Object i(p1_2 owner) {
        return owner.a.getViewModelStore();
    }
}
