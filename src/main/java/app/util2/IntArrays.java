package app.util2;

public abstract class IntArrays {

    /**
     * An empty int array.
     */
    public static final int[] EMPTY = {};
}
