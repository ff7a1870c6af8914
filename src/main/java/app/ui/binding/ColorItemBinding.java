/*
 * Binds one colour swatch item from item_color_customize: a ConstraintLayout root with two
 * FrameLayouts, the colour view and its surrounding frame. inflate checks colorViews first, then
 * father, and the first one not found ends the labelled block with its resource name in the
 * NullPointerException message. The two getters return the same objects as the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtator.qrcode.barcodescanner.R;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class ColorItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout colorView;

  public final FrameLayout father;

  public ColorItemBinding(ConstraintLayout rootView, FrameLayout colorView,
      FrameLayout father) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.father = father;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // The names the colour lists use for the same views.
  public FrameLayout getColorContainer() {
    return colorView;
  }

  public FrameLayout getParentContainer() {
    return father;
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent without adding
   * it there.
   */
  public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_color_customize, parent, false);
    int id;
    missingId: {
      id = R.id.colorViews;
      final FrameLayout colorView = ViewFinder.findChildView(id, root);
      if (colorView == null) {
        break missingId;
      }
      id = R.id.father;
      final FrameLayout father = ViewFinder.findChildView(id, root);
      if (father == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ColorItemBinding((ConstraintLayout) root, colorView, father);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
