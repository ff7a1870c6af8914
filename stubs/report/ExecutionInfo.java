// Stands in for Crashlytics' report of an event's execution (CrashlyticsReport; not served under
// this name): threads, exception, app exit, signal and binaries.
package report;

import java.util.List;

public class ExecutionInfo {
    public final List threads;
    public final ExceptionInfo exception;
    public final ExitInfo appExitInfo;
    public final SignalInfo signal;
    public final List binaries;

    public ExecutionInfo(List threads, ExceptionInfo exception, ExitInfo appExitInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
