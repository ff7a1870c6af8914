package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import core.BindingViewHolder;

/**
 * Holds a frame root and two text views; the constructor stores all three references exactly as
 * given.
 */
public final class FrameTextBinding implements BindingViewHolder {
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
}
