/*
 * Binds fragment_dialog_confirm_refresh_custom, whose ConstraintLayout root holds four TextViews.
 * Both inflate paths end in bind, which looks the views up in a fixed order and stops at the first
 * absent one to report its resource name. Otherwise it returns a binding with every field set and
 * none changeable.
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
 * View binding for fragment_dialog_confirm_refresh_custom.xml.
 */
public final class FragmentDialogConfirmRefreshCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSon;

  @NonNull
  public final TextView tvKeepEditing;

  @NonNull
  public final TextView tvBtn2;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentDialogConfirmRefreshCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSon, @NonNull TextView tvKeepEditing, @NonNull TextView tvBtn2) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSon = tvSon;
    this.tvKeepEditing = tvKeepEditing;
    this.tvBtn2 = tvBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConfirmRefreshCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmRefreshCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm_refresh_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmRefreshCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvTitle, tvSon, tvKeepEditing, then tvBtn2. If tvKeepEditing is absent, id still
    // holds R.id.tvKeepEditing at the break and tvBtn2 is never searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSon;
      TextView tvSon = ViewBindings.findChildViewById(rootView, id);
      if (tvSon == null) {
        break missingId;
      }
      id = R.id.tvKeepEditing;
      TextView tvKeepEditing = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepEditing == null) {
        break missingId;
      }
      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }
      return new FragmentDialogConfirmRefreshCustomBinding((ConstraintLayout) rootView, tvTitle, tvSon, tvKeepEditing, tvBtn2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
