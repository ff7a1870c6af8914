/*
 * Binds activity_faq: a ConstraintLayout root with a FrameLayout, a nested ConstraintLayout named
 * card and a RecyclerView. Both inflate overloads feed bind, which resolves these three views in
 * order. It breaks to a single throw on the first absent view and otherwise builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_faq.
 */
public final class ActivityFaqBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frame;

  public final ConstraintLayout card;

  public final RecyclerView recycler;

  /**
   * Public; this constructor takes the views as given, without the presence checks bind makes.
   */
  public ActivityFaqBinding(ConstraintLayout rootView, FrameLayout frame, ConstraintLayout card, RecyclerView recycler) {
    this.rootView = rootView;
    this.frame = frame;
    this.card = card;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false here, so parent only shapes layout params. A true attachToParent then calls
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static ActivityFaqBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.card;
      // card is itself a ConstraintLayout, but the lookup searches only below rootView, so the
      // root is never returned as card.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityFaqBinding((ConstraintLayout) rootView, frame, card, recycler);
    }
    // id holds the last id assigned before the break, for example R.id.recycler when only the list
    // is missing.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
