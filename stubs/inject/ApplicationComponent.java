// Stands in for a Dagger-generated component of a library that takes the application (renamed
// internal).
package inject;

import android.app.Application;

public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
