// Stands in for Crashlytics' breadcrumb source (not served).
package breadcrumbs;

import firebase.installation.BreadcrumbHandler;

public interface BreadcrumbSource {
    void setEventReceiver(BreadcrumbHandler handler);
}
