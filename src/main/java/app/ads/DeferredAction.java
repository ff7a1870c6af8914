/*
 * Holds a Function0 callback and an int kind, and runs the callback when execute is called. With
 * the switch as written, every kind value invokes the same action once.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements app.callback.AdsCallback {
    public final int kind;
    public final Function0 action;

    public DeferredAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    public final void execute() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}
