// Stands in for an R8-renamed lifecycle internal (a view-model store owner handed to d4.a_2), not
// present in the served lifecycle libraries.
package androidx.lifecycle;

public final class p1_2 {
    public final ViewModelStoreOwner a;

    public p1_2(ViewModelStoreOwner a) {
        this.a = a;
    }
}
