/*
 * Gives typed access to the views of the item_content_qr layout. The inflate overloads inflate it
 * and call bind. bind looks up container, edt2, iconCopy, textViewContent and tluType1 in that
 * order, then builds the binding or throws a NullPointerException naming the first id not found.
 * The constructor is public and stores its arguments as given, so code that builds it directly
 * skips those checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for the item_content_qr layout. */
public final class ItemContentQrBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TextInputEditText edt2;

  public final ImageView iconCopy;

  public final TextView textViewContent;

  public final TextInputLayout tluType1;

  public ItemContentQrBinding(ConstraintLayout rootView, ConstraintLayout container, TextInputEditText edt2, ImageView iconCopy, TextView textViewContent, TextInputLayout tluType1) {
    this.rootView = rootView;
    this.container = container;
    this.edt2 = edt2;
    this.iconCopy = iconCopy;
    this.textViewContent = textViewContent;
    this.tluType1 = tluType1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemContentQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContentQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. With attachToParent true the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_content_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static ItemContentQrBinding bind(View rootView) {
    int id;
    missingId: {
      // container is a ConstraintLayout found below the root. It is a separate view from rootView
      // even though both share that type.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.edt2;
      TextInputEditText edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }
      id = R.id.iconCopy;
      ImageView iconCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconCopy == null) {
        break missingId;
      }
      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }
      id = R.id.tluType1;
      // tluType1 must be a TextInputLayout or a subclass; another view type under this id makes
      // the assignment throw ClassCastException.
      TextInputLayout tluType1 = ViewBindings.findChildViewById(rootView, id);
      if (tluType1 == null) {
        break missingId;
      }
      return new ItemContentQrBinding((ConstraintLayout) rootView, container, edt2, iconCopy, textViewContent, tluType1);
    }
    // id still names the failed lookup, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
