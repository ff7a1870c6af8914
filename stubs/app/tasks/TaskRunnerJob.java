// Stands in for an R8-merged job of that task runner (obfuscated; not served); it has no work here.
package app.tasks;

public class TaskRunnerJob implements Runnable {
    public final TaskRunner runner;
    public final int kind;

    public TaskRunnerJob(TaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
