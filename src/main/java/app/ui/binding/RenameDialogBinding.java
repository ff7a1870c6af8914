/*
 * Holds the root FrameLayout of dialog_rename with an error text, cancel and rename texts and a
 * Material text input. No inflate or bind is declared here, so whoever builds it finds the views
 * and passes them to the public constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/** Binding for the dialog_rename layout (built by RenameDialog). */
public final class RenameDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tevError;

  public final TextView tvCancel;

  public final TextInputEditText tvInput;

  public final TextView tvRename;

  public RenameDialogBinding(FrameLayout rootView, TextView tevError, TextView tvCancel,
      TextInputEditText tvInput, TextView tvRename) {
    this.rootView = rootView;
    this.tevError = tevError;
    this.tvCancel = tvCancel;
    this.tvInput = tvInput;
    this.tvRename = tvRename;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
