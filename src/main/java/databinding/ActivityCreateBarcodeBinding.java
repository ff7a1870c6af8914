/*
 * Binds activity_create_barcode, a ConstraintLayout holding two FrameLayouts named container and
 * layoutAds. Inflating goes through bind, which finds both frames by id and throws naming the
 * first absent one. Otherwise it returns a binding that cannot be changed, whose getRoot gives the
 * root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/**
 * View binding for activity_create_barcode.xml.
 */
public final class ActivityCreateBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Private; bind is the only creator and passes views it has already found.
   */
  private ActivityCreateBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout layoutAds) {
    this.rootView = rootView;
    this.container = container;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that attachToParent can be honoured by a separate addView. parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_create_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before layoutAds, so when both are absent only container is named.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityCreateBarcodeBinding((ConstraintLayout) rootView, container, layoutAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
