package work

import java.util.concurrent.Executor

/** Executor that runs the runnable on the calling thread. */
internal enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        // Exceptions from the runnable propagate straight to the caller of execute.
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
