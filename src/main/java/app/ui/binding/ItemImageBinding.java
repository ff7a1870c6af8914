/*
 * Binds item_image, whose ConstraintLayout root holds one image view. Inflation, with or without a
 * parent, ends in bind, which returns the binding only if that single view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the item_image layout. */
public final class ItemImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id ivImage; the field name differs from the id, so search the layout
   * for ivImage, not icon.
   */
  public final ImageView icon;

  public ItemImageBinding(ConstraintLayout rootView, ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root, not the parent; addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static ItemImageBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure message can only name ivImage.
      id = R.id.ivImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new ItemImageBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
