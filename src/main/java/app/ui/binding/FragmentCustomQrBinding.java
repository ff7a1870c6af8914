/*
 * Binds the fragment_custom_qr layout. inflate builds the tree, and bind finds twelve views in a
 * fixed order: btnBack, btnBackUnclick, imgQrCode, the loading bar, btnColor, btnLogo,
 * btnBackground, btnNoneColor, rcvColor, btnReset, btnSave and containerTool. The first one
 * missing aborts with a NullPointerException naming it. getBtnConfirm hands out btnSave under a
 * second name, so both return the same TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/**
 * View binding for fragment_custom_qr.xml.
 */
public final class FragmentCustomQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnBackUnclick;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView btnColor;

  @NonNull
  public final TextView btnLogo;

  @NonNull
  public final TextView btnBackground;

  @NonNull
  public final FrameLayout btnNoneColor;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout containerTool;

  private FragmentCustomQrBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnBack, @NonNull FrameLayout btnBackUnclick, @NonNull ImageView imgQrCode, @NonNull ProgressBar loading, @NonNull TextView btnColor, @NonNull TextView btnLogo, @NonNull TextView btnBackground, @NonNull FrameLayout btnNoneColor, @NonNull RecyclerView rcvColor, @NonNull TextView btnReset, @NonNull TextView btnSave, @NonNull FrameLayout containerTool) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackUnclick = btnBackUnclick;
    this.imgQrCode = imgQrCode;
    this.loading = loading;
    this.btnColor = btnColor;
    this.btnLogo = btnLogo;
    this.btnBackground = btnBackground;
    this.btnNoneColor = btnNoneColor;
    this.rcvColor = rcvColor;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.containerTool = containerTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The save button, under the name the confirm dialog uses. */
  @NonNull
  public TextView getBtnConfirm() {
    return btnSave;
  }

  @NonNull
  public static FragmentCustomQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only sets layout params, then attaches manually;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentCustomQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the first absent view. If
    // btnLogo and rcvColor were both missing, only btnLogo would be reported, because the walk
    // stops there.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      // btnBack and btnBackUnclick are separate views with separate ids, and both must exist in
      // the layout.
      id = R.id.btnBackUnclick;
      FrameLayout btnBackUnclick = ViewBindings.findChildViewById(rootView, id);
      if (btnBackUnclick == null) {
        break missingId;
      }
      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.btnColor;
      TextView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }
      id = R.id.btnLogo;
      TextView btnLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
        break missingId;
      }
      id = R.id.btnBackground;
      TextView btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }
      id = R.id.btnNoneColor;
      FrameLayout btnNoneColor = ViewBindings.findChildViewById(rootView, id);
      if (btnNoneColor == null) {
        break missingId;
      }
      id = R.id.rcvColor;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }
      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }
      // btnSave is the same TextView that getBtnConfirm returns, so removing this id breaks both
      // names.
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.containerTool;
      FrameLayout containerTool = ViewBindings.findChildViewById(rootView, id);
      if (containerTool == null) {
        break missingId;
      }
      // All twelve children are non-null by this point; the root cast requires a ConstraintLayout.
      return new FragmentCustomQrBinding((ConstraintLayout) rootView, btnBack, btnBackUnclick, imgQrCode, loading, btnColor, btnLogo, btnBackground, btnNoneColor, rcvColor, btnReset, btnSave, containerTool);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is a NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
