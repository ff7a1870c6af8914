/*
 * Keeps a FrameLayout root with two text views, tvNo and tvYes, that the caller has already looked
 * up; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTitleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tvNo;

  public final TextView tvYes;

  public FrameTitleBinding(FrameLayout rootView, TextView tvNo, TextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
