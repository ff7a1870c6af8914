/*
 * Binds a two-view body whose root may be one of four layout types, chosen by kind. getFirstView
 * and getSecondView return the two stored views, whatever their types. inflate builds the spinner
 * body from powerspinner_layout_body, a FrameLayout root with a required RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.qrcode.barcodescanner.R;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class PowerSpinnerBodyBinding implements ViewBinding {
  // Selects which root layout type this binding was created for.
  public final int kind;

  public final ViewGroup rootView;

  public final View spinnerContainer;

  public final View spinnerRecyclerView;

  public PowerSpinnerBodyBinding(ViewGroup rootView, View spinnerContainer,
      View spinnerRecyclerView, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.spinnerContainer = spinnerContainer;
    this.spinnerRecyclerView = spinnerRecyclerView;
  }

  /** The first of the two views (the container; in list rows the first text). */
  public View getFirstView() {
    return spinnerContainer;
  }

  /** The second of the two views. */
  public View getSecondView() {
    return spinnerRecyclerView;
  }

  @Override
  public View getRoot() {
    // Kinds 0 to 2 cast the root to LinearLayout, LinearLayoutCompat and ConstraintLayout. Kind 3,
    // or any other value, casts it to FrameLayout, which is the case inflate uses.
    switch (kind) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayoutCompat) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  public static PowerSpinnerBodyBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.powerspinner_layout_body, null, false);
    final FrameLayout rootView = (FrameLayout) root;
    final int id = R.id.recyclerView;
    // If the RecyclerView is absent, its resource name is put into the NullPointerException
    // message below.
    final RecyclerView spinnerRecyclerView = ViewFinder.findChildView(id, root);
    if (spinnerRecyclerView == null) {
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The FrameLayout root is also passed as the container view, so getFirstView and getRoot
    // return the same object.
    return new PowerSpinnerBodyBinding(rootView, rootView, spinnerRecyclerView, 3);
  }
}
