/*
 * Binds fragment_setting: a LinearLayout root with thirteen views below it, namely five
 * ConstraintLayout rows, a FrameLayout, a plain View, four SwitchMaterial toggles and two text
 * views. inflate, with or without a parent, builds the tree and passes its root to bind. bind
 * resolves the thirteen ids in declaration order and either returns a binding holding all of them
 * or throws naming the first one it could not find. The fields are final, so a binding stays tied
 * to the views of one inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout fragment_setting.
 */
public final class SettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout btnFaqs;

  public final ConstraintLayout btnFeedBack;

  public final ConstraintLayout btnLanguage;

  public final ConstraintLayout btnPolicy;

  public final ConstraintLayout btnRate;

  public final FrameLayout ctrTop;

  /**
   * frShadow is typed as plain View, so any view class under that id satisfies the lookup.
   */
  public final View frShadow;

  /**
   * SwitchMaterial is the Material Components switch; the binding holds the four toggles but
   * neither reads nor sets their checked state.
   */
  public final SwitchMaterial swAutoCopyClipboard;

  public final SwitchMaterial swAutoSearch;

  public final SwitchMaterial swBeep;

  public final SwitchMaterial swVibrate;

  public final TextView tvLanguage;

  public final TextView tvVersion;

  public SettingBinding(LinearLayout rootView, ConstraintLayout btnFaqs, ConstraintLayout btnFeedBack, ConstraintLayout btnLanguage, ConstraintLayout btnPolicy, ConstraintLayout btnRate, FrameLayout ctrTop, View frShadow, SwitchMaterial swAutoCopyClipboard, SwitchMaterial swAutoSearch, SwitchMaterial swBeep, SwitchMaterial swVibrate, TextView tvLanguage, TextView tvVersion) {
    this.rootView = rootView;
    this.btnFaqs = btnFaqs;
    this.btnFeedBack = btnFeedBack;
    this.btnLanguage = btnLanguage;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.ctrTop = ctrTop;
    this.frShadow = frShadow;
    this.swAutoCopyClipboard = swAutoCopyClipboard;
    this.swAutoSearch = swAutoSearch;
    this.swBeep = swBeep;
    this.swVibrate = swVibrate;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and the view is
   * not attached; the caller places it later.
   */
  public static SettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the settings root rather than the parent. addView
    // attaches only on request, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static SettingBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout mixes snake_case ids (btn_faqs and the sw_ ids) with camelCase ones, while
      // every field is camelCase. Search the layout by the R.id name used here, not by the field
      // name.
      id = R.id.btn_faqs;
      ConstraintLayout btnFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqs == null) {
        break missingId;
      }

      id = R.id.btnFeedBack;
      ConstraintLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      ConstraintLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      ConstraintLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ctrTop;
      FrameLayout ctrTop = ViewBindings.findChildViewById(rootView, id);
      if (ctrTop == null) {
        break missingId;
      }

      id = R.id.frShadow;
      View frShadow = ViewBindings.findChildViewById(rootView, id);
      if (frShadow == null) {
        break missingId;
      }

      id = R.id.sw_auto_copy_clipboard;
      SwitchMaterial swAutoCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (swAutoCopyClipboard == null) {
        break missingId;
      }

      id = R.id.sw_auto_search;
      SwitchMaterial swAutoSearch = ViewBindings.findChildViewById(rootView, id);
      if (swAutoSearch == null) {
        break missingId;
      }

      id = R.id.sw_beep;
      SwitchMaterial swBeep = ViewBindings.findChildViewById(rootView, id);
      if (swBeep == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchMaterial swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the cast assumes the layout root is a
      // LinearLayout, matching the type of getRoot.
      return new SettingBinding((LinearLayout) rootView, btnFaqs, btnFeedBack, btnLanguage, btnPolicy, btnRate, ctrTop, frShadow, swAutoCopyClipboard, swAutoSearch, swBeep, swVibrate, tvLanguage, tvVersion);
    }
    // id holds the last id tried, so missingName is the full package:id/entry name of the first
    // absent view. For example, with only the beep switch gone, it ends in sw_beep.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
