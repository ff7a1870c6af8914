package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a frame root and two text views; the constructor stores all three references exactly as
 * given.
 */
public final class FrameTitleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tvTitle;

  public final TextView tvWifi;

  public FrameTitleBinding(FrameLayout rootView, TextView tvTitle, TextView tvWifi) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
