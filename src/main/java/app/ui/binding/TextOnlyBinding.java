/*
 * Pairs a ConstraintLayout root with a single tvOk TextView given to the constructor; getRoot
 * returns the root, and nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvOk;

  public TextOnlyBinding(ConstraintLayout rootView, TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
