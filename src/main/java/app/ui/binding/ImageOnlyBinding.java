/*
 * Keeps a ConstraintLayout root and one AppCompatImageView, both passed in already found; the
 * final fields tie each binding to one inflated view tree.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivImg;

  public ImageOnlyBinding(ConstraintLayout rootView, AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
