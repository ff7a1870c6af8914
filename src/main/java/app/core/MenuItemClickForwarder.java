/*
 * Forwards toolbar menu item clicks to the owner's window callback as a selection with feature id
 * 0, returning that callback's result.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickForwarder implements Toolbar.OnMenuItemClickListener {
   public final ToolbarMenuHost owner;

   public MenuItemClickForwarder(ToolbarMenuHost owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      return this.owner.windowCallback.onMenuItemSelected(0, item);
   }
}
