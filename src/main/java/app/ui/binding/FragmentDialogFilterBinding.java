/*
 * Holds the views of the filter dialog: eleven check boxes, a radio group with ascending and
 * descending buttons, the sortByTime container and three text actions. There is no inflate or bind
 * step. Whoever builds it finds each view, passes it to the constructor and reads it back through
 * the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for the fragment_dialog_filter layout (built by HistoryFilterDialog). */
public final class FragmentDialogFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox cbApp;

  public final AppCompatCheckBox cbBarCode;

  public final AppCompatCheckBox cbContact;

  public final AppCompatCheckBox cbEmail;

  public final AppCompatCheckBox cbEvent;

  public final AppCompatCheckBox cbLocation;

  public final AppCompatCheckBox cbPhone;

  public final AppCompatCheckBox cbSms;

  public final AppCompatCheckBox cbText;

  public final AppCompatCheckBox cbUrl;

  public final AppCompatCheckBox cbWifi;

  public final RadioGroup radioGroup;

  public final AppCompatRadioButton rbAscending;

  public final AppCompatRadioButton rbDescending;

  public final ConstraintLayout sortByTime;

  public final TextView tvCancel;

  public final TextView tvOk;

  public final AppCompatTextView tvRefresh;

  /**
   * Stores each argument as given, with no null check or lookup, so the caller must pass the views
   * in this exact positional order. Swapping two check boxes still compiles but binds the wrong
   * view to a field.
   */
  public FragmentDialogFilterBinding(ConstraintLayout rootView, AppCompatCheckBox cbApp, AppCompatCheckBox cbBarCode, AppCompatCheckBox cbContact, AppCompatCheckBox cbEmail, AppCompatCheckBox cbEvent, AppCompatCheckBox cbLocation, AppCompatCheckBox cbPhone, AppCompatCheckBox cbSms, AppCompatCheckBox cbText, AppCompatCheckBox cbUrl, AppCompatCheckBox cbWifi, RadioGroup radioGroup, AppCompatRadioButton rbAscending, AppCompatRadioButton rbDescending, ConstraintLayout sortByTime, TextView tvCancel, TextView tvOk, AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.cbApp = cbApp;
    this.cbBarCode = cbBarCode;
    this.cbContact = cbContact;
    this.cbEmail = cbEmail;
    this.cbEvent = cbEvent;
    this.cbLocation = cbLocation;
    this.cbPhone = cbPhone;
    this.cbSms = cbSms;
    this.cbText = cbText;
    this.cbUrl = cbUrl;
    this.cbWifi = cbWifi;
    this.radioGroup = radioGroup;
    this.rbAscending = rbAscending;
    this.rbDescending = rbDescending;
    this.sortByTime = sortByTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvRefresh = tvRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    // rootView is also a public field, so getRoot and the field give the same container.
    return rootView;
  }
}
