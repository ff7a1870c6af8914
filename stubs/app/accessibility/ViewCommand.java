// Stands in for AndroidX's accessibility view command under the app's name: the page command.
package app.accessibility;

import android.view.View;

public interface ViewCommand {
    boolean goToPreviousPage(View view);
}
