/*
 * Holds the views of one app list item, a card with an icon and a name, built from the item_app
 * layout. inflate looks up each required child by id in turn and stops at the first absent one,
 * reporting its resource name in a NullPointerException. Otherwise it wraps the card root and the
 * two views in a binding with final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.galtator.qrcode.barcodescanner.R;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class AppItemBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivIconApp;

  public final TextView tvAppName;

  public AppItemBinding(CardView rootView, ImageView ivIconApp, TextView tvAppName) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.tvAppName = tvAppName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with attachToRoot false, so parent supplies layout params but the caller
   * must add the root to a container itself.
   */
  public static AppItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a layout whose root is not a CardView fails with
      // ClassCastException before any child is checked.
      final CardView rootView = (CardView) root;
      id = R.id.iv_icon_app;
      final ImageView ivIconApp = ViewFinder.findChildView(id, root);
      if (ivIconApp == null) {
        break missingId;
      }
      id = R.id.luFather;
      final LinearLayoutCompat luFather = ViewFinder.findChildView(id, root);
      if (luFather == null) {
        break missingId;
      }
      id = R.id.tv_app_name;
      final TextView tvAppName = ViewFinder.findChildView(id, root);
      if (tvAppName == null) {
        break missingId;
      }
      return new AppItemBinding(rootView, ivIconApp, tvAppName);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
