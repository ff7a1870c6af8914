// Stands in for a part of Crashlytics' session report (CrashlyticsReport's execution ExitInfo; not
// served under this name).
package report;

public class ExitInfo {
}
