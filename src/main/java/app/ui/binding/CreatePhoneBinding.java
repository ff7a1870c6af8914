/*
 * Holds the views of the frg_create_barcode layout under a ConstraintLayout root: a nested
 * ToolbarBinding, a row with a label, icon and PowerSpinnerView, a container, an input field with
 * two labels, and a create button. Either inflate overload builds the tree and hands it to bind,
 * which looks up all ten children by id in a fixed order and stops at the first absent one. The
 * constructor is private, so every instance comes from bind, with each @NonNull field holding a
 * view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * View binding for frg_create_barcode.xml.
 */
public final class CreatePhoneBinding implements ViewBinding {
  /**
   * Private, unlike the views below; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ToolbarBinding.bind from the toolbar child view rather than stored directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final PowerSpinnerView powerSpinner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText textViewContent;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextView btnCreate;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private CreatePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView tvType, @NonNull ImageView dropDownIcon, @NonNull PowerSpinnerView powerSpinner, @NonNull LinearLayout container, @NonNull AppCompatEditText textViewContent, @NonNull TextView tvCountText, @NonNull TextView invalidEmail, @NonNull TextView btnCreate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvType = tvType;
    this.dropDownIcon = dropDownIcon;
    this.powerSpinner = powerSpinner;
    this.container = container;
    this.textViewContent = textViewContent;
    this.tvCountText = tvCountText;
    this.invalidEmail = invalidEmail;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the form's callbacks use for the same views.
  @NonNull
  public AppCompatEditText getEdtInput() {
    return textViewContent;
  }

  @NonNull
  public TextView getTvLabel() {
    return tvType;
  }

  @NonNull
  public static CreatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the layout parameters come from
    // parent while bind still sees the new root. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frg_create_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePhoneBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // A labelled block: any break skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before the next lookup.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      id = R.id.dropDownIcon;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }
      id = R.id.powerSpinner;
      PowerSpinnerView powerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (powerSpinner == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.textViewContent;
      AppCompatEditText textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }
      id = R.id.tvCountText;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }
      id = R.id.invalidEmail;
      TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }
      // The id resource is named btn_create, so a missing button is reported under that name
      // rather than btnCreate.
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded. The root must itself be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new CreatePhoneBinding((ConstraintLayout) rootView, toolbar, linearLayoutCompat, tvType, dropDownIcon, powerSpinner, container, textViewContent, tvCountText, invalidEmail, btnCreate);
    }
    // The label and this String share the name missingId, which Java allows because labels have
    // their own namespace. Example: if only container is absent, the five earlier lookups pass, id
    // holds R.id.container, and the message ends with the resource name in the form
    // package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
