/*
 * Binds the picture picker screen from activity_image_select: an album container, two ad frames,
 * two RecyclerViews, the included toolbar and an album name text. inflate inflates without a
 * parent and passes the tree to bind, which looks up each id in a fixed order with
 * ViewBindings.findChildViewById. The toolbar's root goes to ToolbarBinding.bind before the last
 * lookup, so a child missing inside the toolbar throws there before tvAlbumName is checked.
 */
package app.ui.binding;

import com.galtator.qrcode.barcodescanner.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MainContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the id cslAlbum.
   */
  public final ConstraintLayout container;

  public final FrameLayout flAdsCnsd;

  /**
   * Found under the id layoutAds, not a flAdsStnb id.
   */
  public final FrameLayout flAdsStnb;

  /**
   * Field names differ from the layout ids: lvContent1 is rcvAlbum and lvContent2 is rvImage.
   */
  public final RecyclerView lvContent1;

  public final RecyclerView lvContent2;

  public final ToolbarBinding toolbar;

  /**
   * Found under the id tvAlbumName.
   */
  public final TextView tvReady;

  public MainContentBinding(ConstraintLayout rootView, ConstraintLayout container,
      FrameLayout flAdsCnsd, FrameLayout flAdsStnb, RecyclerView lvContent1,
      RecyclerView lvContent2, ToolbarBinding toolbar, TextView tvReady) {
    this.rootView = rootView;
    this.container = container;
    this.flAdsCnsd = flAdsCnsd;
    this.flAdsStnb = flAdsStnb;
    this.lvContent1 = lvContent1;
    this.lvContent2 = lvContent2;
    this.toolbar = toolbar;
    this.tvReady = tvReady;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the picture picker's layout (activity_image_select) without a parent. */
  public static MainContentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_image_select, null, false));
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static MainContentBinding bind(View root) {
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, if rcvAlbum is absent, the three earlier lookups succeed and the message names
    // rcvAlbum.
    int id;
    missingId: {
      id = R.id.cslAlbum;
      ConstraintLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.flAdsCnsd;
      FrameLayout flAdsCnsd = ViewBindings.findChildViewById(root, id);
      if (flAdsCnsd == null) {
        break missingId;
      }
      id = R.id.layoutAds;
      FrameLayout flAdsStnb = ViewBindings.findChildViewById(root, id);
      if (flAdsStnb == null) {
        break missingId;
      }
      id = R.id.rcvAlbum;
      RecyclerView lvContent1 = ViewBindings.findChildViewById(root, id);
      if (lvContent1 == null) {
        break missingId;
      }
      id = R.id.rvImage;
      RecyclerView lvContent2 = ViewBindings.findChildViewById(root, id);
      if (lvContent2 == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(root, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.tvAlbumName;
      TextView tvReady = ViewBindings.findChildViewById(root, id);
      if (tvReady == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after every lookup and the toolbar bind have
      // succeeded.
      return new MainContentBinding((ConstraintLayout) root, container, flAdsCnsd, flAdsStnb,
          lvContent1, lvContent2, toolbar, tvReady);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
