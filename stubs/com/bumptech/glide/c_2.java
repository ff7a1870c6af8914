// Stands in for an R8-merged class of the build (not in the served Glide): b = Hilt's
// Preconditions.checkNotNullFromProvides; f = the Pangle mediation adapter's error for a code and
// message; n = hide the soft keyboard shown for a view; as a type, AndroidX Core's
// ViewPropertyAnimatorListenerAdapter, which app.core.AnimationListener extends.
package com.bumptech.glide;

public class c_2 extends androidx.core.view.ViewPropertyAnimatorListenerAdapter {
    public c_2() {
    }

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static com.google.android.gms.ads.AdError f(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.pangle");
    }

    public static void n(android.content.Context context, android.view.View view) {
        android.view.inputmethod.InputMethodManager manager =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
