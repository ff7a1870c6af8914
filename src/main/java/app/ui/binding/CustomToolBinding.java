/*
 * Wraps the fragment_custom_tool layout. inflate builds the tree and passes it to bind, which
 * finds frClose, frDone and rcvImages and keeps them in final fields. Lookups run in field order,
 * and the first missing view aborts with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/**
 * View binding for fragment_custom_tool.xml.
 */
public final class CustomToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frClose;

  @NonNull
  public final FrameLayout frDone;

  @NonNull
  public final RecyclerView rcvImages;

  private CustomToolBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frClose, @NonNull FrameLayout frDone, @NonNull RecyclerView rcvImages) {
    this.rootView = rootView;
    this.frClose = frClose;
    this.frDone = frDone;
    this.rcvImages = rcvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is inflated detached and then
   * added with parent.addView.
   */
  @NonNull
  public static CustomToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned before each lookup is what the error path reports. With frClose and frDone
    // present but rcvImages absent, the message names rcvImages.
    missingId: {
      id = R.id.frClose;
      FrameLayout frClose = ViewBindings.findChildViewById(rootView, id);
      if (frClose == null) {
        break missingId;
      }
      id = R.id.frDone;
      FrameLayout frDone = ViewBindings.findChildViewById(rootView, id);
      if (frDone == null) {
        break missingId;
      }
      id = R.id.rcvImages;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }
      // Throws ClassCastException, not the missing-id error, if the root is not a
      // ConstraintLayout.
      return new CustomToolBinding((ConstraintLayout) rootView, frClose, frDone, rcvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
