/*
 * Binds fragment_crop_image: a toolbar sub-binding, a crop view and a TextView under a
 * ConstraintLayout root. inflate passes the tree straight to bind, which checks the views in order
 * and either builds the binding or throws.
 */
package com.galtator.qrcode.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.canhub.cropper.CropImageView;
import com.galtator.qrcode.barcodescanner.R;

/** View binding for fragment_crop_image.xml. */
public final class FragmentCropImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarBinding toolbar;

  public final CropImageView cropImageView;

  public final TextView ivFlip;

  private FragmentCropImageBinding(ConstraintLayout rootView, ToolbarBinding toolbar, CropImageView cropImageView, TextView ivFlip) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cropImageView = cropImageView;
    this.ivFlip = ivFlip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCropImageBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ parameters are not applied until a container
    // adds it.
    return bind(inflater.inflate(R.layout.fragment_crop_image, null, false));
  }

  public static FragmentCropImageBinding bind(View root) {
    // The nested checks run toolbar, crop view, then ivFlip. id always holds the one being
    // checked, so the exception names the first absent view.
    int id = R.id.toolbar;
    View toolbar = ViewBindings.findChildViewById(root, id);
    if (toolbar != null) {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(root, id);
      if (cropImageView != null) {
        id = R.id.ivFlip;
        TextView ivFlip = ViewBindings.findChildViewById(root, id);
        if (ivFlip != null) {
          // The raw toolbar view is wrapped by ToolbarBinding.bind before being stored, and the
          // root is cast to ConstraintLayout.
          return new FragmentCropImageBinding((ConstraintLayout) root, ToolbarBinding.bind(toolbar), cropImageView, ivFlip);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }
}
