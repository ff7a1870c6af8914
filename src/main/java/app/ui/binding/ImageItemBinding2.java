/*
 * Holds a ConstraintLayout root and one ImageView, both supplied by the caller; nothing is looked
 * up here, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public ImageItemBinding2(ConstraintLayout rootView, ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
