// Stands in for a cancellable continuation of kotlinx-coroutines as a merged runnable resumes it
// (renamed internal).
package coroutines;

public interface ResumableContinuation {
    void resumeWith(Object result);

    void cancel(Throwable cause);
}
