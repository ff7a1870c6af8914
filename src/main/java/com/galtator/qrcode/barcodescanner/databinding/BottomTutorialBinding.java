/*
 * Holds the views of the scan tutorial sheet's layout: a LinearLayout root and its tvStart text.
 * inflate builds the layout, and bind looks up tvStart and fails if it is absent.
 */
package com.galtator.qrcode.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the bottom_tutorial layout (the scan tutorial sheet). */
public final class BottomTutorialBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvStart;

  public BottomTutorialBinding(LinearLayout rootView, TextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static BottomTutorialBinding bind(View rootView) {
    int id = R.id.tvStart;
    TextView tvStart = ViewBindings.findChildViewById(rootView, id);
    // When tvStart is found, the root is cast to LinearLayout and wrapped together with it.
    if (tvStart != null) {
      return new BottomTutorialBinding((LinearLayout) rootView, tvStart);
    }
    // A missing tvStart ends in a NullPointerException that names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
