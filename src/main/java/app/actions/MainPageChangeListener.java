/*
 * Keeps MainActivity's tabs and its scan page in step with a ViewPager2, acting on each newly
 * selected page. Kind 0 marks as selected only the tab view whose index equals the new position,
 * and starts or stops the camera of the scan fragment. Any other kind hands the position to
 * MainActivity's own tab and fragment update methods.
 */
package app.actions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galtator.qrcode.barcodescanner.MainActivity;

import app.scan.ui.ScanFragment;
import kotlin.collections.CollectionsKt;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * A value of 0 selects the tab-and-camera handling. Any other value uses the activity methods
     * in the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 0: keeps the tab buttons and the scan page in step with the pager. */
    public MainPageChangeListener(MainActivity activity) {
        this(activity, 0);
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                int showIndex = 0;
                for (Object tv : activity.tabViews) {
                    int index = showIndex + 1;
                    // Guards against the counter wrapping below zero after Integer.MAX_VALUE
                    // items, as Kotlin's indexed loops do.
                    if (showIndex < 0) CollectionsKt.throwIndexOverflow();
                    ((View) tv).setSelected(showIndex == position);
                    showIndex = index;
                }
                // The scan page is notified whether it is the selected page.
                Fragment fragmentById = activity.getSupportFragmentManager().findFragmentByTag("f2");
                // If no fragment has the tag "f2", or it is not a ScanFragment, the camera is left
                // alone. Example: position 1 stops the camera and position 2 starts it.
                if (fragmentById != null && fragmentById instanceof ScanFragment) {
                    if (position != 2) {
                        ((ScanFragment) fragmentById).stopCamera();
                        break;
                    } else {
                        ((ScanFragment) fragmentById).startCamera();
                        break;
                    }
                }
                break;
            }
            default: {
                MainActivity.Companion measurementCompanion = MainActivity.Companion;
                // The tab selection is updated before the fragment for the same position.
                activity.updateTabSelection(position);
                activity.updateFragmentForTab(position);
                break;
            }
        }
    }
}
