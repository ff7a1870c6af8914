/*
 * The constructor stores the four views exactly as given, with no inflation or id lookup, so
 * whoever creates it must supply views that exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the survey dialog's root, its submit card, its text field and its answer list.
 */
public final class ChangelogDialogView implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView btnSubmit;

  public final EditText edtSurvey;

  public final RecyclerView rvSurvey;

  public ChangelogDialogView(ConstraintLayout rootView, CardView btnSubmit, EditText edtSurvey,
      RecyclerView rvSurvey) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtSurvey = edtSurvey;
    this.rvSurvey = rvSurvey;
  }

  /**
   * Returns the root typed only as View; the rootView field gives it as a ConstraintLayout.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
