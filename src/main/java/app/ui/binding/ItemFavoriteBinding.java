/*
 * Binds the item_favorite row: a ConstraintLayout root with twelve views below it, including five
 * FrameLayout, ConstraintLayout and ImageView controls, a Guideline, two more images and four text
 * views. Callers either inflate the layout, with or without a parent, or hand an existing view to
 * bind. Both routes end in bind, which resolves each id in declaration order and builds the
 * binding only when all twelve are present. A binding made by bind holds no null view, and its
 * fields are final, so it stays tied to one inflated row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/** Binding for the item_favorite layout. */
public final class ItemFavoriteBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnCheck;

  public final FrameLayout btnChoose;

  public final FrameLayout btnFavorite;

  /**
   * btnMain is a ConstraintLayout found below the root, not the root itself; getRoot returns the
   * outer one.
   */
  public final ConstraintLayout btnMain;

  public final ImageView btnMore;

  /**
   * gl1 is a ConstraintLayout Guideline, a positioning helper that draws nothing, yet bind still
   * requires it like any other view.
   */
  public final Guideline gl1;

  public final ImageView icFavorite;

  public final ImageView image;

  public final TextView tvDate;

  public final TextView tvDateHeader;

  public final TextView tvTypeQr;

  public final TextView tvUrl;

  public ItemFavoriteBinding(ConstraintLayout rootView, ImageView btnCheck, FrameLayout btnChoose, FrameLayout btnFavorite, ConstraintLayout btnMain, ImageView btnMore, Guideline gl1, ImageView icFavorite, ImageView image, TextView tvDate, TextView tvDateHeader, TextView tvTypeQr, TextView tvUrl) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnChoose = btnChoose;
    this.btnFavorite = btnFavorite;
    this.btnMain = btnMain;
    this.btnMore = btnMore;
    this.gl1 = gl1;
    this.icFavorite = icFavorite;
    this.image = image;
    this.tvDate = tvDate;
    this.tvDateHeader = tvDateHeader;
    this.tvTypeQr = tvTypeQr;
    this.tvUrl = tvUrl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent params to resolve against and the
   * view stays unattached; the caller adds it to a container later.
   */
  public static ItemFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because LayoutInflater would otherwise return the parent instead of
    // this row's root, and bind needs the row's root. addView attaches afterwards, and only if
    // asked; a null parent therefore requires attachToParent false.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static ItemFavoriteBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, if
    // btnMore is missing, the four lookups before it succeed, id is R.id.btnMore at the break, and
    // the views after it are never searched.
    missingId: {
      id = R.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }
      id = R.id.btnChoose;
      FrameLayout btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }
      id = R.id.btnFavorite;
      FrameLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }
      id = R.id.btnMain;
      ConstraintLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }
      id = R.id.icFavorite;
      ImageView icFavorite = ViewBindings.findChildViewById(rootView, id);
      if (icFavorite == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvDateHeader;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }
      id = R.id.tvTypeQr;
      TextView tvTypeQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeQr == null) {
        break missingId;
      }
      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }
      // The cast assumes the layout's root element is a ConstraintLayout; any other root fails
      // here with ClassCastException rather than with the missing-id message.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, btnCheck, btnChoose, btnFavorite, btnMain, btnMore, gl1, icFavorite, image, tvDate, tvDateHeader, tvTypeQr, tvUrl);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry form, so the
    // message identifies the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
