/*
 * Holds a ConstraintLayout root and one CardView, btnBt, both supplied by the caller; getRoot
 * returns the root, and nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView btnBt;

  public CardBinding(ConstraintLayout rootView, CardView btnBt) {
    this.rootView = rootView;
    this.btnBt = btnBt;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
