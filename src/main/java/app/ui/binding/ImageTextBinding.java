/*
 * Holds a ConstraintLayout root with an AppCompat image and a title text view, all passed in by
 * the caller; the final fields keep pointing at the views of the one tree the binding was built
 * for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivImg;

  public final TextView tvTitle;

  public ImageTextBinding(ConstraintLayout rootView, AppCompatImageView ivImg,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
