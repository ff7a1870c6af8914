/*
 * Holds a LinearLayout root with a RecyclerView and a nested ToolbarBinding for an included part;
 * all three come from the caller already built, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView listView;

  public final ToolbarBinding partItem;

  public ListSectionBinding(LinearLayout rootView, RecyclerView listView,
      ToolbarBinding partItem) {
    this.rootView = rootView;
    this.listView = listView;
    this.partItem = partItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
