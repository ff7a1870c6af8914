/*
 * Gives typed access to the views of the fragment_history layout: a tab layout, a toolbar binding
 * and a ViewPager2. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * the three views in order and throws, naming the id, at the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.galtator.qrcode.barcodescanner.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for the fragment_history layout. */
public final class FragmentHistoryBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbar;

  public final ViewPager2 viewPager;

  public FragmentHistoryBinding(LinearLayoutCompat rootView, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // The inflater itself never attaches the view, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id; a missing one is named in the exception. */
  public static FragmentHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      // The tabLayout field is looked up under the id tabSelector, so a missing tab view is
      // reported by that name, not tabLayout.
      id = R.id.tabSelector;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
      // Likewise viewPager comes from the id vpData.
      id = R.id.vpData;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root is cast to LinearLayoutCompat; a layout with another root type throws
      // ClassCastException.
      return new FragmentHistoryBinding((LinearLayoutCompat) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
