/*
 * Wraps the inflated dialog_contact_permission tree so callers reach its root and four TextViews
 * through fields instead of repeated lookups. Either inflate overload builds the tree and hands it
 * to bind. Callers can also call bind directly on a tree they already inflated. bind resolves each
 * child by id and then constructs the binding, so every field it sets is non-null and none changes
 * afterwards.
 */
package com.galtator.qrcode.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/**
 * View binding for dialog_contact_permission.xml.
 */
public final class DialogContactPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnAllow;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private DialogContactPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvDes, @NonNull TextView btnCancel, @NonNull TextView btnAllow) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvDes = tvDes;
    this.btnCancel = btnCancel;
    this.btnAllow = btnAllow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout params, then attaches by hand.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contact_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if tvLabel is found but tvDes is absent, id is R.id.tvDes at the break
    // and the last two lookups never run.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnAllow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }
      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogContactPermissionBinding((ConstraintLayout) rootView, tvLabel, tvDes, btnCancel, btnAllow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
