/*
 * Binds the activity_tutorial_share screen, a ConstraintLayout root holding an included toolbar.
 * inflate finds the include's root by id and hands it to ToolbarBinding.bind, which checks the
 * toolbar's own children, so a missing child there throws from inside bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

public final class ConstraintIncludeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ToolbarBinding inclArea;

  public ConstraintIncludeBinding(ConstraintLayout rootView, ToolbarBinding inclArea) {
    this.rootView = rootView;
    this.inclArea = inclArea;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** The toolbar included at the top, under the name the screens use. */
  public ToolbarBinding getToolbar() {
    return inclArea;
  }

  public static ConstraintIncludeBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root itself.
    View root = inflater.inflate(R.layout.activity_tutorial_share, null, false);
    View inclArea = ViewBindings.findChildViewById(root, R.id.inclArea);
    if (inclArea == null) {
      String missingId = root.getResources().getResourceName(R.id.inclArea);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs after the toolbar is bound, so a missing toolbar child is reported before
    // a wrong root type.
    return new ConstraintIncludeBinding((ConstraintLayout) root, ToolbarBinding.bind(inclArea));
  }
}
