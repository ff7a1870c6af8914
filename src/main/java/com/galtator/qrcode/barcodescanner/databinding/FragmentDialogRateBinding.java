/*
 * Binds fragment_dialog_rate: a LinearLayout root with a StarRatingBar and two TextViews for
 * cancel and OK. inflate builds the tree and passes it to bind, which resolves the three children
 * in order and throws naming the first one it cannot find.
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
import ratingbar.StarRatingBar;

/** Binding for the fragment_dialog_rate layout. */
public final class FragmentDialogRateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final StarRatingBar ratingBar;

  public final TextView tvCancel;

  public final TextView tvOk;

  /**
   * Public constructor: unlike bind, it stores the views as given without checking them.
   */
  public FragmentDialogRateBinding(LinearLayout rootView, StarRatingBar ratingBar, TextView tvCancel,
      TextView tvOk) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialogRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only contributes layout params. A true attachToParent
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static FragmentDialogRateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ratingBar;
      // The found view must be a StarRatingBar; a view of another type under this id fails the
      // assignment with ClassCastException.
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentDialogRateBinding((LinearLayout) rootView, ratingBar, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
