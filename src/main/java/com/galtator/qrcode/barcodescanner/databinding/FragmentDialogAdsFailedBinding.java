/*
 * Binds fragment_dialog_ads_failed, a LinearLayout holding a message text and an OK text. The
 * inflate overloads build the tree and defer to bind. bind throws when either child is absent, so
 * a binding it returns never holds a null view.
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

/** Binding for the fragment_dialog_ads_failed layout. */
public final class FragmentDialogAdsFailedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvMessage;

  public final TextView tvOk;

  /**
   * Public, so callers can also build one from views they already hold, with no presence check.
   */
  public FragmentDialogAdsFailedBinding(LinearLayout rootView, TextView tvMessage, TextView tvOk) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogAdsFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialogAdsFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_ads_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static FragmentDialogAdsFailedBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each search. For example, a missing tvOk leaves id equal to R.id.tvOk
      // when the break reaches the throw.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      return new FragmentDialogAdsFailedBinding((LinearLayout) rootView, tvMessage, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
