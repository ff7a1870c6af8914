// Stands in for Crashlytics' breadcrumb handler (not served): the core it writes to.
package firebase.installation;

public class BreadcrumbHandler {
    public ReportCore core;
}
