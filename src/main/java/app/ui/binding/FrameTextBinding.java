/*
 * Holds a FrameLayout root with two text views that the caller passes in already found. The fields
 * tvOne and tvTwo and the two getters refer to the same objects, so either set of names can be
 * used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tvOne;

  public final TextView tvTwo;

  public FrameTextBinding(FrameLayout rootView, TextView tvOne, TextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // The suggestion dialog's names for the same views: cancel, then create.
  public TextView getTvCancel() {
    return tvOne;
  }

  public TextView getTvCreaterQr() {
    return tvTwo;
  }
}
