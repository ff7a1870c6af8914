/*
 * Holds a ConstraintLayout root and two FrameLayouts, left and right, in final fields; with no
 * inflate or bind here, the caller finds the views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerPairBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLeft;

  public final FrameLayout frameRight;

  public ContainerPairBinding(ConstraintLayout rootView, FrameLayout frameLeft,
      FrameLayout frameRight) {
    this.rootView = rootView;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
