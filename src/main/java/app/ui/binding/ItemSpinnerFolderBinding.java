package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding for the item_spinner_folder layout (an album row of the picture picker). */
public final class ItemSpinnerFolderBinding implements ViewBinding {
  public final CardView rootView;

  /** The card itself, whose background marks the album shown. */
  public final CardView container;

  public final AppCompatImageView icon;

  public final TextView name;

  /**
   * No lookups or checks. The caller supplies every view, and rootView and container are stored as
   * passed, whether or not they are the same card.
   */
  public ItemSpinnerFolderBinding(CardView rootView, CardView container, AppCompatImageView icon,
      TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
