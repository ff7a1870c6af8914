/*
 * Binds popup_change_lock_app_type: a LinearLayout root with four TextViews and a plain View named
 * viewBottom2. The inflate overloads create the tree and pass it to bind. bind resolves the five
 * children in order and breaks to a single throw on the first absent one. Otherwise it returns a
 * binding whose fields are all public and final.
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

/**
 * Views of layout popup_change_lock_app_type.
 */
public final class PopupChangeLockAppTypeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvAddFavorite;

  /**
   * Typed as plain View, so any widget type under this id is accepted.
   */
  public final View viewBottom2;

  public final TextView tvShare;

  public final TextView tvRename;

  public final TextView tvDelete;

  /**
   * Public and unchecked; only bind makes sure the views are present.
   */
  public PopupChangeLockAppTypeBinding(LinearLayout rootView, TextView tvAddFavorite, View viewBottom2, TextView tvShare, TextView tvRename, TextView tvDelete) {
    this.rootView = rootView;
    this.tvAddFavorite = tvAddFavorite;
    this.viewBottom2 = viewBottom2;
    this.tvShare = tvShare;
    this.tvRename = tvRename;
    this.tvDelete = tvDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupChangeLockAppTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupChangeLockAppTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params here. Attaching follows below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_change_lock_app_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static PopupChangeLockAppTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of checks decides which view is named. With both tvShare and tvDelete absent,
      // only tvShare is reported, since the break happens there.
      id = R.id.tvAddFavorite;
      TextView tvAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      id = R.id.viewBottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new PopupChangeLockAppTypeBinding((LinearLayout) rootView, tvAddFavorite, viewBottom2, tvShare, tvRename, tvDelete);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
