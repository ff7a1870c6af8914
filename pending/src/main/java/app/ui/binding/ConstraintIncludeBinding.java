package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.BindingViewHolder;

/**
 * Holds a constraint root and a toolbar binding that is passed in whole rather than looked up
 * here.
 */
public final class ConstraintIncludeBinding implements BindingViewHolder {
  public final ConstraintLayout rootView;

  public final ToolbarBinding inclArea;

  public ConstraintIncludeBinding(ConstraintLayout rootView, ToolbarBinding inclArea) {
    this.rootView = rootView;
    this.inclArea = inclArea;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
