// Stands in for Material's insets listener with relative padding (renamed internal).
package padding;

import android.view.View;
import insets.InsetsCompat;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, RelativePadding padding);
}
