package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a constraint root and two text views, stored in the order the constructor receives them.
 */
public final class TwoTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvTitle;

  public final TextView tvTwo;

  public TwoTextBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvTwo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
