/*
 * Binds the activity_splash layout, whose one required view is ivGif. inflate passes the inflated
 * root to bind, which builds the binding or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_splash.
 */
public final class FragmentSplashBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivGif;

  public FragmentSplashBinding(ConstraintLayout rootView, ImageView ivGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. With attachToParent true the root is added to parent
    // here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static FragmentSplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // Reached only when ivGif was found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivGif);
    }
    // With a single lookup, id here is always that of ivGif.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
