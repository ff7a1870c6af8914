/*
 * Passes each consumed value to one of three handlers. The kind fixed at construction picks the
 * handler, and both the stored target and the incoming value are cast to the types that handler
 * takes.
 */
package app.camera;

import androidx.core.util.Consumer;

import com.applovin.impl.tl;

public final class AdapterConsumer implements Consumer
{
    public final int kind;
    public final Object target;

    public AdapterConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        Object target = this.target;
        int kind = this.kind;
        // Kind 1 passes the target and value to a_2.i1. Any kind other than 0 or 1 reaches the
        // default, which casts the target to a String for b_2.L.
        switch (kind) {
            case 0:
                {
                    ExecutorConfig config = (ExecutorConfig) target;
                    CameraEvent arg = (CameraEvent) o;
                    config.getClass();
                    arg.getClass();
                    throw null;
                }
            case 1:
                com.applovin.impl.sdk.ad.a_2.i1((com.applovin.impl.sdk.ad.a_2) target, (tl) o);
                return;
            default:
                com.applovin.impl.sdk.ad.b_2.L((String) target, (tl) o);
                return;
        }
    }
}
