/*
 * The constructor stores a ConstraintLayout root and four text views as given, with no lookup or
 * null check. getRoot hands back that same root typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for the fragment_dialog_confirm_remove layout (built by ConfirmRemoveDialog). */
public final class ConfirmRemoveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvCancel;

  public final TextView tvOk;

  public final TextView tvSon;

  public final TextView tvTitle;

  /**
   * Callers supply the views; this class has no inflate or bind to find them.
   */
  public ConfirmRemoveBinding(ConstraintLayout rootView, TextView tvCancel, TextView tvOk,
      TextView tvSon, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSon = tvSon;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
