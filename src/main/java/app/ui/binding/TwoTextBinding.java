/*
 * Pairs a ConstraintLayout root with a cancel TextView and an OK TextView, passed to the
 * constructor in that order; both have the same type, so swapped arguments compile but bind the
 * wrong views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvCancel;

  public final TextView tvOk;

  public TwoTextBinding(ConstraintLayout rootView, TextView tvCancel, TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
