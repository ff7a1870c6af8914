/*
 * Binds fragment_scan, a ConstraintLayout root with twenty views below it: a CameraX PreviewView,
 * a ViewFinderOverlay, two plain Views, two nested ConstraintLayouts, six ImageViews, five
 * TextViews, a SeekBar, a ProgressBar and a LinearLayout. A caller obtains it through inflate,
 * with or without a parent, or through bind on an already inflated root; both paths run the twenty
 * lookups in declaration order. bind returns a binding only when all of them succeed, so fields
 * from such a binding need no null checks. Otherwise, the first missing id ends the call with an
 * exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.customcamera.ViewFinderOverlay;

/** Binding for the fragment_scan layout. */
public final class ScanFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A CameraX PreviewView, the surface a camera preview is drawn into; nothing here attaches a
   * camera to it.
   */
  public final PreviewView barcodeScanner;

  public final ViewFinderOverlay overlay;

  /**
   * fadeView and hiddenButton are typed as plain View, so any view class under those ids passes
   * the lookup; only View methods are reachable without a cast.
   */
  public final View fadeView;

  /**
   * cslGroupScan and cslGroupPer are nested ConstraintLayouts below the root, not the root itself.
   */
  public final ConstraintLayout cslGroupScan;

  public final ConstraintLayout cslGroupPer;

  public final TextView btnScanUseCam;

  public final ImageView btnUpload;

  public final TextView btnUploadX;

  public final View hiddenButton;

  public final ImageView btnRemoveAd;

  public final ImageView btnFlip;

  public final ImageView btnFlash;

  public final ImageView btnZoomIn;

  public final ImageView btnZoomOut;

  /**
   * seekBar and progressBar are looked up like the rest, so each must exist in the layout. A view
   * set to gone or invisible is still found by id.
   */
  public final SeekBar seekBar;

  public final ProgressBar progressBar;

  public final TextView btnBatch;

  public final LinearLayout btnBatchResult;

  public final TextView tvBatchCount;

  public final TextView tvLastResult;

  /**
   * The public constructor stores what it gets without checks; only instances made by bind are
   * sure to hold twenty non-null views.
   */
  public ScanFragmentBinding(ConstraintLayout rootView, PreviewView barcodeScanner, ViewFinderOverlay overlay, View fadeView, ConstraintLayout cslGroupScan, ConstraintLayout cslGroupPer, TextView btnScanUseCam, ImageView btnUpload, TextView btnUploadX, View hiddenButton, ImageView btnRemoveAd, ImageView btnFlip, ImageView btnFlash, ImageView btnZoomIn, ImageView btnZoomOut, SeekBar seekBar, ProgressBar progressBar, TextView btnBatch, LinearLayout btnBatchResult, TextView tvBatchCount, TextView tvLastResult) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.overlay = overlay;
    this.fadeView = fadeView;
    this.cslGroupScan = cslGroupScan;
    this.cslGroupPer = cslGroupPer;
    this.btnScanUseCam = btnScanUseCam;
    this.btnUpload = btnUpload;
    this.btnUploadX = btnUploadX;
    this.hiddenButton = hiddenButton;
    this.btnRemoveAd = btnRemoveAd;
    this.btnFlip = btnFlip;
    this.btnFlash = btnFlash;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.seekBar = seekBar;
    this.progressBar = progressBar;
    this.btnBatch = btnBatch;
    this.btnBatchResult = btnBatchResult;
    this.tvBatchCount = tvBatchCount;
    this.tvLastResult = tvLastResult;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScanFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent rather than this
    // layout's root, which bind needs. addView attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static ScanFragmentBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if btnFlip
    // is missing, the ten lookups before it succeed, id is R.id.btnFlip at the break, the message
    // names btnFlip, and the nine views after it are never searched.
    missingId: {
      id = R.id.barcodeScanner;
      PreviewView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }
      id = R.id.overlay;
      // findChildViewById returns its generic type, so the cast happens on assignment. A view of
      // another class under this id fails with ClassCastException, not through the missing-id
      // path.
      ViewFinderOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.fadeView;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }
      id = R.id.cslGroupScan;
      ConstraintLayout cslGroupScan = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupScan == null) {
        break missingId;
      }
      id = R.id.cslGroupPer;
      ConstraintLayout cslGroupPer = ViewBindings.findChildViewById(rootView, id);
      if (cslGroupPer == null) {
        break missingId;
      }
      id = R.id.btnScanUseCam;
      TextView btnScanUseCam = ViewBindings.findChildViewById(rootView, id);
      if (btnScanUseCam == null) {
        break missingId;
      }
      id = R.id.btnUpload;
      ImageView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }
      id = R.id.btnUploadX;
      TextView btnUploadX = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadX == null) {
        break missingId;
      }
      id = R.id.hiddenButton;
      View hiddenButton = ViewBindings.findChildViewById(rootView, id);
      if (hiddenButton == null) {
        break missingId;
      }
      id = R.id.btnRemoveAd;
      ImageView btnRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAd == null) {
        break missingId;
      }
      id = R.id.btnFlip;
      ImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }
      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }
      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }
      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.btnBatch;
      TextView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }
      id = R.id.btnBatchResult;
      LinearLayout btnBatchResult = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchResult == null) {
        break missingId;
      }
      id = R.id.tvBatchCount;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }
      id = R.id.tvLastResult;
      TextView tvLastResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLastResult == null) {
        break missingId;
      }
      // Reached only after all twenty checks; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ScanFragmentBinding((ConstraintLayout) rootView, barcodeScanner, overlay, fadeView, cslGroupScan, cslGroupPer, btnScanUseCam, btnUpload, btnUploadX, hiddenButton, btnRemoveAd, btnFlip, btnFlash, btnZoomIn, btnZoomOut, seekBar, progressBar, btnBatch, btnBatchResult, tvBatchCount, tvLastResult);
    }
    // getResourceName returns the full package:id/entry name of the id that broke the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
