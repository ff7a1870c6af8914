/*
 * Holds the LinearLayout root of item_faq and five views found under it, two ImageViews, an inner
 * LinearLayout and two TextViews, in final fields. inflate builds the tree and passes the new root
 * to bind. bind looks up each id in a fixed order and either returns a filled binding or throws
 * naming the first id it could not find. No parent-less inflate overload is declared here, so
 * callers pass a parent, which may be null when attachToParent is false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the item_faq layout (a row of FaqAdapter). */
public final class ItemFaqBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivFaqIcon;

  public final LinearLayout layoutAnswer;

  public final ImageView layoutDropDown;

  public final TextView tvAnswer;

  public final TextView tvQuestion;

  public ItemFaqBinding(LinearLayout rootView, ImageView ivFaqIcon, LinearLayout layoutAnswer,
      ImageView layoutDropDown, TextView tvAnswer, TextView tvQuestion) {
    this.rootView = rootView;
    this.ivFaqIcon = ivFaqIcon;
    this.layoutAnswer = layoutAnswer;
    this.layoutDropDown = layoutDropDown;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent, not the new view, when it attaches itself. The parent still supplies layout params,
    // and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static ItemFaqBinding bind(View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the missing view. For example, with
    // tvAnswer absent, the message ends in tvAnswer's resource name.
    missingId: {
      id = R.id.ivFaqIcon;
      ImageView ivFaqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqIcon == null) {
        break missingId;
      }
      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      id = R.id.layoutDropDown;
      ImageView layoutDropDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropDown == null) {
        break missingId;
      }
      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }
      return new ItemFaqBinding((LinearLayout) rootView, ivFaqIcon, layoutAnswer, layoutDropDown,
          tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
