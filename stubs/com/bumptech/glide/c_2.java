// Stands in for an R8-merged static helper class of the build (not in the served Glide): b = Hilt's
// Preconditions.checkNotNullFromProvides.
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
