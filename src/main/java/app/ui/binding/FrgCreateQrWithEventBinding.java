/*
 * Gives typed access to the views of the frg_create_qr_with_event layout. These are a toolbar
 * binding, three text inputs, layoutNone, toggleAllDay, start and end date and time rows each
 * paired with a TextView, and a create button. bind, reached from both inflate overloads, finds
 * each view by id in a fixed order and passes them to the private constructor, or throws naming
 * the first missing id. Five getters return the same objects as the edtEventTitle and time fields
 * under other names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for frg_create_qr_with_event.xml.
 */
public final class FrgCreateQrWithEventBinding implements ViewBinding {
  /**
   * Private like the constructor, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText edtEventTitle;

  @NonNull
  public final TextInputEditText edtLocation;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final LinearLayout layoutNone;

  @NonNull
  public final ImageView toggleAllDay;

  @NonNull
  public final LinearLayout btnStartDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout btnEndDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView btnCreate;

  /**
   * Only bind calls this, passing views in the order the lookups run, so every field is non-null.
   */
  private FrgCreateQrWithEventBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextInputEditText edtEventTitle, @NonNull TextInputEditText edtLocation, @NonNull TextInputEditText edtDescription, @NonNull LinearLayout layoutNone, @NonNull ImageView toggleAllDay, @NonNull LinearLayout btnStartDate, @NonNull TextView tvStartDate, @NonNull LinearLayout btnStartTime, @NonNull TextView tvStartTime, @NonNull LinearLayout btnEndDate, @NonNull TextView tvEndDate, @NonNull LinearLayout btnEndTime, @NonNull TextView tvEndTime, @NonNull TextView btnCreate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.edtEventTitle = edtEventTitle;
    this.edtLocation = edtLocation;
    this.edtDescription = edtDescription;
    this.layoutNone = layoutNone;
    this.toggleAllDay = toggleAllDay;
    this.btnStartDate = btnStartDate;
    this.tvStartDate = tvStartDate;
    this.btnStartTime = btnStartTime;
    this.tvStartTime = tvStartTime;
    this.btnEndDate = btnEndDate;
    this.tvEndDate = tvEndDate;
    this.btnEndTime = btnEndTime;
    this.tvEndTime = tvEndTime;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the form's pickers use for the same views.
  @NonNull
  public TextInputEditText getEdtTitle() {
    // Returns the edtEventTitle field itself, not a copy, so text set here shows in that field's
    // view.
    return edtEventTitle;
  }

  @NonNull
  public LinearLayout getStartTimeButton() {
    // Same object as btnStartTime, so a listener set through either name lands on one view.
    return btnStartTime;
  }

  @NonNull
  public LinearLayout getEndTimeButton() {
    // Same LinearLayout as btnEndTime.
    return btnEndTime;
  }

  @NonNull
  public TextView getStartTimeText() {
    // Same TextView as tvStartTime.
    return tvStartTime;
  }

  @NonNull
  public TextView getEndTimeText() {
    // Same TextView as tvEndTime. The date views have no getter and are read through their fields.
    return tvEndTime;
  }

  @NonNull
  public static FrgCreateQrWithEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCreateQrWithEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.frg_create_qr_with_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCreateQrWithEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar view found here is handed to ToolbarBinding.bind, and the binding, not the
      // view, is stored.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.edtEventTitle;
      TextInputEditText edtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtEventTitle == null) {
        break missingId;
      }
      id = R.id.edtLocation;
      TextInputEditText edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }
      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }
      id = R.id.layoutNone;
      LinearLayout layoutNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutNone == null) {
        break missingId;
      }
      // toggleAllDay is looked up as an ImageView. The layout must declare that id on an ImageView
      // or a subclass, otherwise the assignment throws ClassCastException.
      id = R.id.toggleAllDay;
      ImageView toggleAllDay = ViewBindings.findChildViewById(rootView, id);
      if (toggleAllDay == null) {
        break missingId;
      }
      // Each date and time appears as a LinearLayout followed by its TextView, the start pair
      // before the end pair, and the lookups follow that order.
      id = R.id.btnStartDate;
      LinearLayout btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }
      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }
      id = R.id.btnStartTime;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }
      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }
      id = R.id.btnEndDate;
      LinearLayout btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }
      id = R.id.btnEndTime;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }
      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }
      // The id here is btn_create while the field is btnCreate, so a missing create button is
      // reported as btn_create.
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }
      // All fifteen lookups have passed; the root is cast to ConstraintLayout.
      return new FrgCreateQrWithEventBinding((ConstraintLayout) rootView, toolbar, edtEventTitle, edtLocation, edtDescription, layoutNone, toggleAllDay, btnStartDate, tvStartDate, btnStartTime, tvStartTime, btnEndDate, tvEndDate, btnEndTime, tvEndTime, btnCreate);
    }
    // id holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
