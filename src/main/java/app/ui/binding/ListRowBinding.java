/*
 * Binds a list row whose root may be a ConstraintLayout, a LinearLayout or the label itself, with
 * kind recording which. The general constructor stores any ViewGroup root with the kind the caller
 * chooses. bind and the two-argument constructor use kind 2, where the label is its own root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
  // Selects which root layout type this binding was created for.
  public final int kind;

  public final View root;

  public final TextView tvLabel;

  public ListRowBinding(ViewGroup root, TextView tvLabel, int kind) {
    this.kind = kind;
    this.root = root;
    this.tvLabel = tvLabel;
  }

  public ListRowBinding(AppCompatTextView tvLabel, AppCompatTextView root) {
    this.kind = 2;
    this.tvLabel = tvLabel;
    this.root = root;
  }

  /** Binds a row whose root is the label itself (kind 2). */
  public static ListRowBinding bind(View rootView) {
    AppCompatTextView label = (AppCompatTextView) rootView;
    return new ListRowBinding(label, label);
  }

  /** The row's text view. */
  public TextView getTextView() {
    return tvLabel;
  }

  @Override
  public View getRoot() {
    // Kind 0 casts root to ConstraintLayout, kind 1 casts it to LinearLayout, and any other value
    // returns the label; a root whose type differs from what its kind names throws
    // ClassCastException.
    switch (kind) {
      case 0:
      return (ConstraintLayout) root;
      case 1:
      return (LinearLayout) root;
      default:
      return (AppCompatTextView) tvLabel;
      
    }
  }
}
