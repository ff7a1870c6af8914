/*
 * Holds the six children of the activity_walk_thought layout: a ViewPager, its PagerDotsIndicator,
 * skip, next and start labels, and an ads frame. inflate creates the tree and passes it to bind.
 * bind checks the children in that order and builds the holder only when all six exist; otherwise
 * it throws, naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import app.ui.view.PagerDotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_walk_thought.
 */
public final class ActivityWalkThoughtBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager viewPager;

  public final PagerDotsIndicator tooltipIndicator;

  public final TextView btnSkip;

  public final TextView btnNext;

  public final TextView btnStart;

  public final FrameLayout layoutAds;

  /**
   * Stores the views as given; unlike bind, it checks none of them for null.
   */
  public ActivityWalkThoughtBinding(ConstraintLayout rootView, ViewPager viewPager, PagerDotsIndicator tooltipIndicator, TextView btnSkip, TextView btnNext, TextView btnStart, FrameLayout layoutAds) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tooltipIndicator = tooltipIndicator;
    this.btnSkip = btnSkip;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.layoutAds = layoutAds;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets default layout parameters and is not attached anywhere.
   */
  public static ActivityWalkThoughtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalkThoughtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and bind then runs on the same
    // root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_walk_thought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static ActivityWalkThoughtBinding bind(View rootView) {
    // Updated before every lookup, so when a break jumps out, id names the view that failed.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tooltipIndicator;
      PagerDotsIndicator tooltipIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIndicator == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a ConstraintLayout or the cast throws.
      return new ActivityWalkThoughtBinding((ConstraintLayout) rootView, viewPager, tooltipIndicator, btnSkip, btnNext, btnStart, layoutAds);
    }
    // Example: with btnSkip and btnStart both absent, the block stops at btnSkip, so only btnSkip
    // is reported and btnStart is never checked.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
