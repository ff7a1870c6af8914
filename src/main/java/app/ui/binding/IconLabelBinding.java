/*
 * Wraps a FrameLayout root holding an AppCompat icon and an AppCompat label. The caller finds all
 * three views and passes them to the constructor, and getRoot gives back the FrameLayout for
 * attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvLabel;

  public IconLabelBinding(FrameLayout rootView, AppCompatImageView ivIcon,
      AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
