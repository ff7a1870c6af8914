/*
 * Binds activity_feedback: a ConstraintLayout root with a back ImageView, an EditText for the
 * feedback text and a send TextView. inflate builds the tree and passes it to bind. bind checks
 * the three views in order and either returns the binding or throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtator.qrcode.barcodescanner.R;

/**
 * Views of layout activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final EditText edtFeedback;

  public final TextView btnSendFeedback;

  /**
   * Public and unchecked, unlike bind, which builds instances only after every lookup succeeds.
   */
  public ActivityFeedbackBinding(ConstraintLayout rootView, ImageView btnBack, EditText edtFeedback, TextView btnSendFeedback) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtFeedback = edtFeedback;
    this.btnSendFeedback = btnSendFeedback;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets attachToParent be applied by a separate addView. Passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by id; a missing one is reported by its name. */
  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search, so the throw below names exactly the view that caused
      // the break. For example, an absent edtFeedback gives its resource name, and btnSendFeedback
      // is never searched.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.btnSendFeedback;
      TextView btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnBack, edtFeedback, btnSendFeedback);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
