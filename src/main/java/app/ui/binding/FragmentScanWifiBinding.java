/*
 * Gives typed access to the fragment_scan_wifi layout: a toolbar binding, a CircularProgressBar
 * and a RecyclerView. The constructor is private, so bind is the only path to an instance. It
 * checks the toolbar, loading and rvWifi ids in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for fragment_scan_wifi.xml.
 */
public final class FragmentScanWifiBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CircularProgressBar loading;

  @NonNull
  public final RecyclerView rvWifi;

  private FragmentScanWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull CircularProgressBar loading, @NonNull RecyclerView rvWifi) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loading = loading;
    this.rvWifi = rvWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and a non-null parent only lends layout params. The view
    // is added by hand when attachToParent is true, and that case needs a parent.
    View root = inflater.inflate(R.layout.fragment_scan_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.loading;
      CircularProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.rvWifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentScanWifiBinding((ConstraintLayout) rootView, toolbar, loading, rvWifi);
    }
    // id still holds the failed lookup, which gives the name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
