/*
 * Binds the frg_create_qr_with_email layout. inflate builds it, and bind finds the included
 * toolbar and wraps it in ToolbarBinding, then finds edtEmail, invalidEmail, edtSubject,
 * edtContent and the create button. The first view not found stops bind with a
 * NullPointerException naming it. Since the constructor is private, every instance built here
 * holds all six views.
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

/**
 * View binding for frg_create_qr_with_email.xml.
 */
public final class FragmentCreateEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextView invalidEmail;

  @NonNull
  public final TextInputEditText edtSubject;

  @NonNull
  public final TextInputEditText edtContent;

  @NonNull
  public final TextView btnCreate;

  private FragmentCreateEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextInputEditText edtEmail, @NonNull TextView invalidEmail, @NonNull TextInputEditText edtSubject, @NonNull TextInputEditText edtContent, @NonNull TextView btnCreate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.edtEmail = edtEmail;
    this.invalidEmail = invalidEmail;
    this.edtSubject = edtSubject;
    this.edtContent = edtContent;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand when attachToParent is true; that path needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_create_qr_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEmailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the code after the block name whichever view broke out
    // first. For example, if invalidEmail is missing, the later views are never looked up.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so an error it raises surfaces
      // first and bypasses the missing-id message.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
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
      id = R.id.edtSubject;
      TextInputEditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }
      id = R.id.edtContent;
      TextInputEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }
      // Looked up by R.id.btn_create although the field is btnCreate, so a missing button is
      // reported under btn_create.
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }
      // Reached only when all six children were found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentCreateEmailBinding((ConstraintLayout) rootView, toolbar, edtEmail, invalidEmail, edtSubject, edtContent, btnCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
