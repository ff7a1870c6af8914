/*
 * Holds a ConstraintLayout root with a banner FrameLayout, a CardView and the RecyclerView for the
 * data, all passed in already found; nothing here inflates or checks them, and getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frBanner;

  public final CardView rcCard;

  public final RecyclerView rcData;

  public RecyclerCardBinding(ConstraintLayout rootView, FrameLayout frBanner,
      CardView rcCard, RecyclerView rcData) {
    this.rootView = rootView;
    this.frBanner = frBanner;
    this.rcCard = rcCard;
    this.rcData = rcData;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
