/*
 * Gives typed access to the views of the fragment_detail_result_scan layout. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding, or throws naming the first id it could not find. The constructor
 * stores the views it is given and fetches tvNotice from the root itself, so after one bind
 * callers read every view through these public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the fragment_detail_result_scan layout. */
public final class FragmentDetailResultScanBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding toolbar;

  public final ImageView ivMain;

  public final TextView tvTitle;

  public final ImageView ivRename;

  public final TextView tvDate;

  public final RecyclerView rcvDataQr;

  public final RecyclerView rcvQuickAction;

  public final TextView btnViewCode;

  /** The notice under the data rows (hidden until an action shows it). */
  public final TextView tvNotice;

  /**
   * Any caller may build this directly. tvNotice is the one field not passed in, and bind never
   * checks it. findViewById returns null when no view has that id, so tvNotice is null for a root
   * without it.
   */
  public FragmentDetailResultScanBinding(LinearLayout rootView, ToolbarBinding toolbar, ImageView ivMain, TextView tvTitle, ImageView ivRename, TextView tvDate, RecyclerView rcvDataQr, RecyclerView rcvQuickAction, TextView btnViewCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivMain = ivMain;
    this.tvTitle = tvTitle;
    this.ivRename = ivRename;
    this.tvDate = tvDate;
    this.tvNotice = rootView.findViewById(R.id.tvNotice);
    this.rcvDataQr = rcvDataQr;
    this.rcvQuickAction = rcvQuickAction;
    this.btnViewCode = btnViewCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDetailResultScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDetailResultScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the root's layout params. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_result_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static FragmentDetailResultScanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivRename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.rcvDataQr;
      RecyclerView rcvDataQr = ViewBindings.findChildViewById(rootView, id);
      if (rcvDataQr == null) {
        break missingId;
      }
      id = R.id.rcvQuickAction;
      RecyclerView rcvQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickAction == null) {
        break missingId;
      }
      id = R.id.btnViewCode;
      TextView btnViewCode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCode == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentDetailResultScanBinding((LinearLayout) rootView, toolbar, ivMain, tvTitle, ivRename, tvDate, rcvDataQr, rcvQuickAction, btnViewCode);
    }
    // Every break lands here with id still holding the lookup that failed, so getResourceName
    // yields that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
