/*
 * Keeps a ConstraintLayout root and two FrameLayouts, frLeft and frRight, that the caller looks up
 * and passes to the constructor; getRoot returns the root as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frLeft;

  public final FrameLayout frRight;

  public FramePairBinding(ConstraintLayout rootView, FrameLayout frLeft,
      FrameLayout frRight) {
    this.rootView = rootView;
    this.frLeft = frLeft;
    this.frRight = frRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
