/*
 * Binds the frg_create_qr_with_contact layout, whose included toolbar gets its own ToolbarBinding.
 * inflate produces the tree, and bind walks the toolbar, edtFirstName through edtWebsite,
 * textInputLayout1, invalidEmail and the create button in a fixed order, stopping at the first one
 * not found. getEmailLayout exposes textInputLayout1 under a second name and returns that same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for frg_create_qr_with_contact.xml.
 */
public final class FragmentCreateContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextInputEditText edtCompany;

  @NonNull
  public final TextInputEditText edtJob;

  @NonNull
  public final TextInputEditText edtAdress;

  @NonNull
  public final TextInputEditText edtWebsite;

  @NonNull
  public final TextView btnCreate;

  private FragmentCreateContactBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextInputEditText edtFirstName, @NonNull TextInputEditText edtLastName, @NonNull TextInputEditText edtPhoneNumber, @NonNull TextInputLayout textInputLayout1, @NonNull TextInputEditText edtEmail, @NonNull TextView invalidEmail, @NonNull TextInputEditText edtCompany, @NonNull TextInputEditText edtJob, @NonNull TextInputEditText edtAdress, @NonNull TextInputEditText edtWebsite, @NonNull TextView btnCreate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.textInputLayout1 = textInputLayout1;
    this.edtEmail = edtEmail;
    this.invalidEmail = invalidEmail;
    this.edtCompany = edtCompany;
    this.edtJob = edtJob;
    this.edtAdress = edtAdress;
    this.edtWebsite = edtWebsite;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The name the form's text watcher uses for the e-mail field's layout. */
  @NonNull
  public TextInputLayout getEmailLayout() {
    return textInputLayout1;
  }

  @NonNull
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The view is always inflated detached and then
   * added, so otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_create_qr_with_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateContactBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id naming that view. The message below
    // therefore identifies the first absent view in declaration order, from toolbar through
    // btn_create.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind. Anything
      // that call throws propagates as is and does not go through the missing-id message below.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.edtFirstName;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }
      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }
      id = R.id.edtPhoneNumber;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }
      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }
      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }
      id = R.id.invalidEmail;
      TextView invalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmail == null) {
        break missingId;
      }
      id = R.id.edtCompany;
      TextInputEditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }
      id = R.id.edtJob;
      TextInputEditText edtJob = ViewBindings.findChildViewById(rootView, id);
      if (edtJob == null) {
        break missingId;
      }
      id = R.id.edtAdress;
      TextInputEditText edtAdress = ViewBindings.findChildViewById(rootView, id);
      if (edtAdress == null) {
        break missingId;
      }
      id = R.id.edtWebsite;
      TextInputEditText edtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtWebsite == null) {
        break missingId;
      }
      // The resource id is btn_create while the field is btnCreate, so renaming either side needs
      // this lookup updated to match; an absent button is reported as btn_create.
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }
      // All twelve child views plus the root are passed in declaration order; the root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentCreateContactBinding((ConstraintLayout) rootView, toolbar, edtFirstName, edtLastName, edtPhoneNumber, textInputLayout1, edtEmail, invalidEmail, edtCompany, edtJob, edtAdress, edtWebsite, btnCreate);
    }
    // getResourceName gives the full package:type/entry name, which is joined to the fixed prefix
    // to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
