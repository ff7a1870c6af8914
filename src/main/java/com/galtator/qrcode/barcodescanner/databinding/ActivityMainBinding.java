/*
 * Holds the views of the main screen's layout, activity_main: the root ConstraintLayout, two
 * FrameLayouts, a ViewPager2 and five TextView buttons. inflate builds the layout and passes its
 * root to bind. bind looks up each view by id and either returns a binding or throws, naming the
 * first view it did not find.
 */
package com.galtator.qrcode.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frMain;

  public final ViewPager2 vpData;

  public final FrameLayout layoutAds;

  public final TextView btnCreate;

  public final TextView btnFav;

  public final TextView btnScan;

  public final TextView btnHistory;

  public final TextView btnSetting;

  /**
   * Takes views that are already found; bind reaches it only after checking that none is null.
   */
  public ActivityMainBinding(ConstraintLayout rootView, FrameLayout frMain, ViewPager2 vpData, FrameLayout layoutAds, TextView btnCreate, TextView btnFav, TextView btnScan, TextView btnHistory, TextView btnSetting) {
    this.rootView = rootView;
    this.frMain = frMain;
    this.vpData = vpData;
    this.layoutAds = layoutAds;
    this.btnCreate = btnCreate;
    this.btnFav = btnFav;
    this.btnScan = btnScan;
    this.btnHistory = btnHistory;
    this.btnSetting = btnSetting;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent;
    // the root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static ActivityMainBinding bind(View rootView) {
    // id holds the id looked up last, so when a lookup fails and the block is left, it names the
    // missing view.
    int id;
    // Views are checked in a fixed order, frMain through btnSetting, and the first one not found
    // ends the search; reaching the end returns the binding.
    missingId: {
      id = R.id.frMain;
      FrameLayout frMain = ViewBindings.findChildViewById(rootView, id);
      if (frMain == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnFav;
      TextView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnScan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the root type of the layout.
      return new ActivityMainBinding((ConstraintLayout) rootView, frMain, vpData, layoutAds, btnCreate, btnFav, btnScan, btnHistory, btnSetting);
    }
    // getResourceName gives the full package:type/entry name, e.g.
    // com.galtator.qrcode.barcodescanner:id/btnFav when btnFav is missing.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
