/*
 * Holds a search field: a FrameLayout root, the bar's FrameLayout, a hint text view and the
 * editable input, all found by the caller and stored in final fields. getRoot returns the outer
 * FrameLayout, not the bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class SearchFieldBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout clSearchBar;

  public final AppCompatTextView hint;

  public final AppCompatEditText textInput;

  public SearchFieldBinding(FrameLayout rootView, FrameLayout clSearchBar,
      AppCompatTextView hint, AppCompatEditText textInput) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.hint = hint;
    this.textInput = textInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
