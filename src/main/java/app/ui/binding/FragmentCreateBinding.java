/*
 * Binds the fragment_create layout. inflate builds it, and bind collects the two cards and the
 * rcvCreateType list into final fields. Each lookup must succeed before the next one runs, and the
 * first missing view stops construction with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galtator.qrcode.barcodescanner.R;

/**
 * View binding for fragment_create.xml.
 */
public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentClip;

  @NonNull
  public final CardView cvShareFromOtherApp;

  @NonNull
  public final RecyclerView rcvCreateType;

  private FragmentCreateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContentClip, @NonNull CardView cvShareFromOtherApp, @NonNull RecyclerView rcvCreateType) {
    this.rootView = rootView;
    this.cvContentClip = cvContentClip;
    this.cvShareFromOtherApp = cvShareFromOtherApp;
    this.rcvCreateType = rcvCreateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true, and added
   * afterwards; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so the code after this block can report which view was
    // absent. For example, a missing cvShareFromOtherApp leaves id at R.id.cvShareFromOtherApp.
    missingId: {
      id = R.id.cvContentClip;
      CardView cvContentClip = ViewBindings.findChildViewById(rootView, id);
      if (cvContentClip == null) {
        break missingId;
      }
      id = R.id.cvShareFromOtherApp;
      CardView cvShareFromOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (cvShareFromOtherApp == null) {
        break missingId;
      }
      id = R.id.rcvCreateType;
      RecyclerView rcvCreateType = ViewBindings.findChildViewById(rootView, id);
      if (rcvCreateType == null) {
        break missingId;
      }
      // Reached only when all three views were found; the cast requires a ConstraintLayout root.
      return new FragmentCreateBinding((ConstraintLayout) rootView, cvContentClip, cvShareFromOtherApp, rcvCreateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
