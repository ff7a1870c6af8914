/*
 * Binds the map screen's layout to typed view references. inflate builds the view tree from
 * activity_map and hands its root to bind. bind looks up each required child by id and wraps the
 * included toolbar in its own binding. It fails fast, naming the first id it cannot find. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.galtator.qrcode.barcodescanner.R;

/**
 * View binding for activity_map.xml.
 */
public final class MapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final FrameLayout btnCurrentLocation;

  @NonNull
  public final TextView btnPick;

  private MapBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddress, @NonNull ImageView ivLocation, @NonNull FrameLayout btnCurrentLocation, @NonNull TextView btnPick) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.ivLocation = ivLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnPick = btnPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. The view is
    // added afterwards only when asked, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break the exception names
    // exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view is handed to ToolbarBinding to bind
      // its own children.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }
      id = R.id.btnCurrentLocation;
      FrameLayout btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }
      id = R.id.btnPick;
      TextView btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new MapBinding((ConstraintLayout) rootView, toolbar, tvAddress, ivLocation, btnCurrentLocation, btnPick);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
