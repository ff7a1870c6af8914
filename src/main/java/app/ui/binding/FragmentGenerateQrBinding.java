/*
 * Gives typed access to the views of the fragment_generate_qr layout. Both inflate overloads end
 * in bind, which finds each required view by id and wraps the toolbar and layoutHeader views in
 * their own bindings. It then passes everything to the private constructor. Since the constructor
 * and rootView are private, bind is the only way to get an instance and getRoot the only way to
 * reach the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for fragment_generate_qr.xml: the Complete screen of a created code.
 */
public final class FragmentGenerateQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout frImage;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final FrameLayout frImageType2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final RecyclerView rcvItemInfo;

  @NonNull
  public final CircularProgressBar loading;

  @NonNull
  public final TextView btnDownloadCustom;

  @NonNull
  public final TextView btnShareQr;

  @NonNull
  public final TextView btnCustomQr;

  /**
   * Only bind calls this, and bind returns before reaching it if any lookup fails, so every field
   * is non-null as the annotations state.
   */
  private FragmentGenerateQrBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull LayoutHeaderBinding layoutHeader, @NonNull FrameLayout frImage, @NonNull ImageView imageViewBarcode, @NonNull FrameLayout frImageType2, @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull View viewBottom, @NonNull RecyclerView rcvItemInfo, @NonNull CircularProgressBar loading, @NonNull TextView btnDownloadCustom, @NonNull TextView btnShareQr, @NonNull TextView btnCustomQr) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutHeader = layoutHeader;
    this.frImage = frImage;
    this.imageViewBarcode = imageViewBarcode;
    this.frImageType2 = frImageType2;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.viewBottom = viewBottom;
    this.rcvItemInfo = rcvItemInfo;
    this.loading = loading;
    this.btnDownloadCustom = btnDownloadCustom;
    this.btnShareQr = btnShareQr;
    this.btnCustomQr = btnCustomQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed so the inflater never attaches the view. The view is added by hand below
    // only when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarBinding.bind, and the resulting binding, not
      // the view, is what gets stored.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      id = R.id.layoutHeader;
      View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderView == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: find the view by id, then bind it with
      // LayoutHeaderBinding.
      LayoutHeaderBinding layoutHeader = LayoutHeaderBinding.bind(layoutHeaderView);
      id = R.id.frImage;
      FrameLayout frImage = ViewBindings.findChildViewById(rootView, id);
      if (frImage == null) {
        break missingId;
      }
      id = R.id.imageViewBarcode;
      ImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }
      id = R.id.frImageType2;
      FrameLayout frImageType2 = ViewBindings.findChildViewById(rootView, id);
      if (frImageType2 == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }
      id = R.id.viewBottom;
      // viewBottom is kept as a plain View, so any view type with this id satisfies the lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      id = R.id.rcvItemInfo;
      RecyclerView rcvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemInfo == null) {
        break missingId;
      }
      id = R.id.loading;
      // The generic lookup returns the view typed by this variable. A view of another class under
      // this id therefore throws ClassCastException on assignment instead of failing the null
      // check.
      CircularProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.btnDownloadCustom;
      TextView btnDownloadCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCustom == null) {
        break missingId;
      }
      id = R.id.btnShareQr;
      TextView btnShareQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQr == null) {
        break missingId;
      }
      id = R.id.btnCustomQr;
      TextView btnCustomQr = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomQr == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups succeed; the root is cast to ConstraintLayout.
      return new FragmentGenerateQrBinding((ConstraintLayout) rootView, toolbar, layoutHeader, frImage, imageViewBarcode, frImageType2, tvContent, tvCopy, viewBottom, rcvItemInfo, loading, btnDownloadCustom, btnShareQr, btnCustomQr);
    }
    // A NullPointerException naming that view is then thrown. id still holds the last id tried,
    // which is the one that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
