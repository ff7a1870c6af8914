// Stands in for an R8-renamed reference holder of the SQLite support library (not present in the
// served libraries).
package wb;

public final class c_2 {
    public Object a;
    public final int b;

    public c_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
