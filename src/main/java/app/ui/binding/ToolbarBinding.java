/*
 * Binds a toolbar layout, used as an included part by other bindings, to its buttons, icons,
 * guideline, shadow and title. bind takes the toolbar's root view, looks up thirteen children by
 * id in a fixed order and throws a NullPointerException naming the first one not found. Other
 * bindings call bind on the view of their include, so a missing toolbar child also stops their own
 * creation. The getters give second names to fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.galtator.qrcode.barcodescanner.R;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

/**
 * Each field is final and set once by the constructor; bind is the path here that checks the views
 * for null before they are stored.
 */
public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout btnButton1;

  public final FrameLayout btnButton2;

  public final FrameLayout btnEnd;

  public final View frShadow;

  public final Guideline guideline1;

  public final AppCompatImageView iv1;

  public final AppCompatImageView iv2;

  public final FrameLayout ivBack;

  public final ImageView ivBt;

  public final ImageView ivstart;

  public final TextView tvTitle;

  public ToolbarBinding(ConstraintLayout rootView, FrameLayout btnButton1,
      FrameLayout btnButton2, FrameLayout btnEnd, View frShadow, Guideline guideline1,
      AppCompatImageView iv1, AppCompatImageView iv2, FrameLayout ivBack, ImageView ivBt,
      ImageView ivstart, TextView tvTitle) {
    this.rootView = rootView;
    this.btnButton1 = btnButton1;
    this.btnButton2 = btnButton2;
    this.btnEnd = btnEnd;
    this.frShadow = frShadow;
    this.guideline1 = guideline1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivBt = ivBt;
    this.ivstart = ivstart;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the toolbar controller uses for the same views.
  public ImageView getBottomIcon() {
    return ivBt;
  }

  public ImageView getStartIcon() {
    return ivstart;
  }

  public Guideline getGuideline() {
    return guideline1;
  }

  public AppCompatImageView getFirstIcon() {
    return iv1;
  }

  public AppCompatImageView getSecondIcon() {
    return iv2;
  }

  public TextView getTitle() {
    return tvTitle;
  }

  /**
   * rootView must be a ConstraintLayout because the result casts it. The lookups run before that
   * cast, so a root of another type that still holds every id fails with ClassCastException, not
   * with the missing-id message.
   */
  public static ToolbarBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it holds the id that failed. For
    // example, if ivBt is absent, nine lookups succeed and the message names ivBt.
    missingId: {
      id = R.id.btnButton1;
      final FrameLayout btnButton1 = ViewFinder.findChildView(id, rootView);
      if (btnButton1 == null) {
        break missingId;
      }
      id = R.id.btnButton2;
      final FrameLayout btnButton2 = ViewFinder.findChildView(id, rootView);
      if (btnButton2 == null) {
        break missingId;
      }
      id = R.id.btnEnd;
      final FrameLayout btnEnd = ViewFinder.findChildView(id, rootView);
      if (btnEnd == null) {
        break missingId;
      }
      id = R.id.circleProgress;
      final CircularProgressBar circleProgress = ViewFinder.findChildView(id, rootView);
      if (circleProgress == null) {
        break missingId;
      }
      id = R.id.frShadow;
      final View frShadow = ViewFinder.findChildView(id, rootView);
      if (frShadow == null) {
        break missingId;
      }
      id = R.id.guideline1;
      final Guideline guideline1 = ViewFinder.findChildView(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }
      id = R.id.iv1;
      final AppCompatImageView iv1 = ViewFinder.findChildView(id, rootView);
      if (iv1 == null) {
        break missingId;
      }
      id = R.id.iv2;
      final AppCompatImageView iv2 = ViewFinder.findChildView(id, rootView);
      if (iv2 == null) {
        break missingId;
      }
      id = R.id.iv_back;
      // The iv_back id resolves to a FrameLayout, stored as ivBack.
      final FrameLayout ivBack = ViewFinder.findChildView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivBt;
      final ImageView ivBt = ViewFinder.findChildView(id, rootView);
      if (ivBt == null) {
        break missingId;
      }
      id = R.id.ivstart;
      final ImageView ivstart = ViewFinder.findChildView(id, rootView);
      if (ivstart == null) {
        break missingId;
      }
      id = R.id.top_toolbar;
      final ConstraintLayout topToolbar = ViewFinder.findChildView(id, rootView);
      if (topToolbar == null) {
        break missingId;
      }
      id = R.id.tv_title;
      final TextView tvTitle = ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }
      return new ToolbarBinding((ConstraintLayout) rootView, btnButton1, btnButton2, btnEnd,
          frShadow, guideline1, iv1, iv2, ivBack, ivBt, ivstart, tvTitle);
    }
    // The id comes from R, so getResourceName can resolve it to its package:type/entry name for
    // the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
