/*
 * Binds the fragment_base_barcode layout. The inflate overloads build it and pass it to bind,
 * which finds btnCreate, the luNoData panel and the rcvBarcode list. Unlike the bindings with
 * private constructors, its constructor and rootView field are public and carry no null
 * annotations, so it can also be built directly without any lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the fragment_base_barcode layout (a history page: list or empty state). */
public final class FragmentBaseBarcodeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView btnCreate;

  public final LinearLayout luNoData;

  public final RecyclerView rcvBarcode;

  public FragmentBaseBarcodeBinding(FrameLayout rootView, TextView btnCreate, LinearLayout luNoData,
      RecyclerView rcvBarcode) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.luNoData = luNoData;
    this.rcvBarcode = rcvBarcode;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBaseBarcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only shapes the layout params, then attaches by hand when
   * attachToParent is true; that case needs a non-null parent.
   */
  public static FragmentBaseBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static FragmentBaseBarcodeBinding bind(View rootView) {
    int id;
    // Lookups run btnCreate, then luNoData, then rcvBarcode, and the walk stops at the first gap,
    // so only one missing view is ever reported.
    missingId: {
      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }
      id = R.id.luNoData;
      LinearLayout luNoData = ViewBindings.findChildViewById(rootView, id);
      if (luNoData == null) {
        break missingId;
      }
      id = R.id.rcvBarcode;
      RecyclerView rcvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rcvBarcode == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentBaseBarcodeBinding((FrameLayout) rootView, btnCreate, luNoData, rcvBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
