/*
 * Wraps a ContactCallbacks so it can be posted as a Runnable. Running it calls the task's onEvent,
 * and the kind stored at construction does not change which method is called.
 */
package app.camera;

public final class RunnableTask implements Runnable
{
    public final int kind;
    public final ContactCallbacks task;

    public RunnableTask(ContactCallbacks task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ContactCallbacks task = this.task;
        switch (kind) {
            case 0:
                task.onEvent();
                break;
            default:
                task.onEvent();
                break;
        }
    }
}
