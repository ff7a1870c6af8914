// Stands in for an R8-merged Glide loader factory (renamed) that a merged class hands itself to.
// Nothing in the app builds a loader through it.
package dispatch;

public final class FactoryDispatcher {
    public final Object owner;
    public final int mode;

    public FactoryDispatcher(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
