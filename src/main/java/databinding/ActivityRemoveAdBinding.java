/*
 * Binds activity_remove_ad: a ConstraintLayout root with two ImageViews, a price TextView and a
 * button TextView. The inflate overloads defer to bind, which resolves the four views in order. It
 * stops at the first absent one to throw with its resource name, or else returns a binding whose
 * fields are public and final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_remove_ad.
 */
public final class ActivityRemoveAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView bgScreen;

  public final ImageView ivClose;

  public final TextView tvPrice;

  public final TextView btnRemoveAd;

  /**
   * Public; it stores views as given, while bind is the path that checks them.
   */
  public ActivityRemoveAdBinding(ConstraintLayout rootView, ImageView bgScreen, ImageView ivClose, TextView tvPrice, TextView btnRemoveAd) {
    this.rootView = rootView;
    this.bgScreen = bgScreen;
    this.ivClose = ivClose;
    this.tvPrice = tvPrice;
    this.btnRemoveAd = btnRemoveAd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRemoveAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRemoveAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. A true attachToParent adds the root
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static ActivityRemoveAdBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run bgScreen, ivClose, tvPrice, then btnRemoveAd. With ivClose absent, id is
      // R.id.ivClose at the break and the last two are never searched.
      id = R.id.bgScreen;
      ImageView bgScreen = ViewBindings.findChildViewById(rootView, id);
      if (bgScreen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.btnRemoveAd;
      TextView btnRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAd == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityRemoveAdBinding((ConstraintLayout) rootView, bgScreen, ivClose, tvPrice, btnRemoveAd);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
