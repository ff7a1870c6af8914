/*
 * Binds a ConstraintLayout root to an icon ImageView and a title TextView handed to the
 * constructor; no view is looked up or checked for null here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  public ImageTitleBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
