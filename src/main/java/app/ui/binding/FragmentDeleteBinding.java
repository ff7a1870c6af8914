/*
 * Binds the fragment_delete layout: a LinearLayout holding the btnBack image, the tvName and
 * tvSelect texts, a list, and share and delete buttons. inflate builds it and passes it to bind,
 * which looks the views up in field order and throws at the first missing one. Its constructor and
 * fields are public with no null annotations, so it can also be created directly with views that
 * bind never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the fragment_delete layout. */
public final class FragmentDeleteBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView btnBack;

  public final TextView tvName;

  public final TextView tvSelect;

  public final RecyclerView rcvBarcode;

  public final TextView btnShare;

  public final TextView btnDelete;

  public FragmentDeleteBinding(LinearLayout rootView, ImageView btnBack, TextView tvName, TextView tvSelect, RecyclerView rcvBarcode, TextView btnShare, TextView btnDelete) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.rcvBarcode = rcvBarcode;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and attached by hand only when attachToParent is true, which
   * then requires a non-null parent.
   */
  public static FragmentDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static FragmentDeleteBinding bind(View rootView) {
    int id;
    // The id of the view being sought is stored before each lookup, so the error after the block
    // names it. For example, a missing tvSelect stops the walk before rcvBarcode, btnShare and
    // btnDelete are checked.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }
      id = R.id.rcvBarcode;
      RecyclerView rcvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rcvBarcode == null) {
        break missingId;
      }
      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDeleteBinding((LinearLayout) rootView, btnBack, tvName, tvSelect, rcvBarcode, btnShare, btnDelete);
    }
    // Only the first missing view is named; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
