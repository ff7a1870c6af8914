// Stands in for a library task runner (obfuscated; not served): the shared executor its jobs run
// on.
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
}
