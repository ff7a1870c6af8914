// Stands in for an R8-merged AndroidX step (a Runnable over one captured value, kind picks the
// step; not in the served AndroidX under this name): nothing in the app posts one, so it does
// nothing.
package androidx.activity;

public final class d_2 implements Runnable {
    public d_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
