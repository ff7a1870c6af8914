/*
 * Keeps a RelativeLayout root and two FrameLayouts, frame1 and frame2, handed to the constructor
 * already found; getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeFrameBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public RelativeFrameBinding(RelativeLayout rootView, FrameLayout frame1,
      FrameLayout frame2) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
