// Stands in for an R8-merged static helper class: b = kotlinx-coroutines' cancel of a context,
// c = Hilt's Preconditions.checkState, e = Hilt's Contexts.getApplication, g = OkHttp's
// HttpMethod.permitsRequestBody, k = the
// app's show-a-toast helper (fragment or context owner).
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class v5_2 {
    private v5_2() {
    }

    /** Cancels the job of context, if it has one (kotlinx-coroutines' CoroutineContext.cancel). */
    public static void b(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    public static void c(boolean expression, String message, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, args));
        }
    }

    /** The application behind [context] (Hilt's Contexts.getApplication). */
    public static android.app.Application e(Context context) {
        // Looks only at the application context; Hilt's also unwraps ContextWrapper base contexts.
        Context app = context.getApplicationContext();
        if (app instanceof android.app.Application) {
            return (android.app.Application) app;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /** Whether a request of this method may carry a body. */
    public static boolean g(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static void k(Object owner, int resId) {
        Context context = owner instanceof Fragment ? ((Fragment) owner).getContext() : (Context) owner;
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
