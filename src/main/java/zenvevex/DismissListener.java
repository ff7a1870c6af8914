package zenvevex;

import android.widget.PopupWindow;

import app.fragments.ResultScanFragment;

/**
 * Type 0 takes the ZenveVexFragment branch; every other value, negative included, takes the
 * ResultScanFragment branch.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {

    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0: {
                final int defaultCode = ZenveVexFragment.DEFAULT_CODE;
                break;
            }
            default: {
                final int defaultIndex = ResultScanFragment.DEFAULT_INDEX;
                break;
            }
        }
    }
}
