package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the main content views: two recycler views, two frame layouts, a text view and a nested
 * toolbar binding.
 */
public final class MainContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final FrameLayout flAdsCnsd;

  public final FrameLayout flAdsStnb;

  public final RecyclerView lvContent1;

  public final RecyclerView lvContent2;

  public final ToolbarBinding toolbar;

  public final TextView tvReady;

  public MainContentBinding(ConstraintLayout rootView, ConstraintLayout container,
      FrameLayout flAdsCnsd, FrameLayout flAdsStnb, RecyclerView lvContent1,
      RecyclerView lvContent2, ToolbarBinding toolbar, TextView tvReady) {
    this.rootView = rootView;
    this.container = container;
    this.flAdsCnsd = flAdsCnsd;
    this.flAdsStnb = flAdsStnb;
    this.lvContent1 = lvContent1;
    this.lvContent2 = lvContent2;
    this.toolbar = toolbar;
    this.tvReady = tvReady;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
