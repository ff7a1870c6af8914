/*
 * Binds item_result_scan, a CardView root holding an inner ConstraintLayout, two
 * AppCompatImageViews and three text views. Inflation, with or without a parent, funnels into
 * bind. bind checks six ids in a fixed order and builds the binding only when each one resolves;
 * otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the item_result_scan layout. */
public final class ResultItemBinding implements ViewBinding {
  public final CardView rootView;

  public final AppCompatImageView btnMore;

  /**
   * cslItem is a ConstraintLayout found inside the card, not the card itself; getRoot returns the
   * card.
   */
  public final ConstraintLayout cslItem;

  public final AppCompatImageView ivImage;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvTitle;

  public ResultItemBinding(CardView rootView, AppCompatImageView btnMore, ConstraintLayout cslItem, AppCompatImageView ivImage, TextView tvContent, TextView tvDate, TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cslItem = cslItem;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the card rather than the parent, which bind needs.
    // addView attaches only on request, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.item_result_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static ResultItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }
      id = R.id.cslItem;
      ConstraintLayout cslItem = ViewBindings.findChildViewById(rootView, id);
      if (cslItem == null) {
        break missingId;
      }
      // The layout id is iv_image, unlike the camelCase ids around it, so searching the layout for
      // ivImage will not find this view.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded; the cast assumes the layout's root element is
      // a CardView.
      return new ResultItemBinding((CardView) rootView, btnMore, cslItem, ivImage, tvContent, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
