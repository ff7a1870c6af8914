/*
 * Holds the four child views of the activity_language layout beside its ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks the children
 * up by id in the order back, done, list, ads, and builds the holder only when all four are found.
 * Callers then use the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final TextView btnDone;

  public final RecyclerView recSetting;

  public final FrameLayout layoutAds;

  public ActivityLanguageBinding(ConstraintLayout rootView, ImageView btnBack, TextView btnDone, RecyclerView recSetting, FrameLayout layoutAds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.recSetting = recSetting;
    this.layoutAds = layoutAds;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, so parent only
    // supplies layout parameters unless attachToParent is true. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static ActivityLanguageBinding bind(View rootView) {
    // Each id is assigned before its lookup, so a break leaves id at the view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.recSetting;
      RecyclerView recSetting = ViewBindings.findChildViewById(rootView, id);
      if (recSetting == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnBack, btnDone, recSetting, layoutAds);
    }
    // Example: btnBack and btnDone are found but recSetting is absent. The block breaks with id =
    // R.id.recSetting, and the message names that resource in the form package:id/recSetting.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
