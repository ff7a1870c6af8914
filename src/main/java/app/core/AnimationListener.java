/*
 * Finishes the fade-in and fade-out of an action mode view owned by a ScopeFactory, with kind
 * choosing what target is: an ActionModeShowTask for 0, the ScopeFactory itself for 1, and a
 * FragmentDeleteBinding otherwise. On start, kinds 0 and 1 make the view visible. On end, those
 * two kinds make it fully opaque, while the default kind hides and tears it down. Every end path
 * detaches the listener and nulls fadeAnimation, so the next animation starts from a clean owner.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import viewcompat.InsetsDispatcher;
import viewcompat.ViewState;

public final class AnimationListener extends com.bumptech.glide.c_2 {
   /**
    * Owner object whose type depends on kind and is cast in each callback.
    */
   public final Object target;

   public final int kind;

   public AnimationListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationEnd(View view) {
      // Kinds 0 and 1 differ only in how they reach the same ScopeFactory.
      switch(kind) {
      case 0:
         ActionModeShowTask showTask = (ActionModeShowTask)this.target;
         showTask.owner.actionModeView.setAlpha(1.0F);
         ScopeFactory owner = showTask.owner;
         owner.fadeAnimation.setListener(null);
         owner.fadeAnimation = null;
         break;
      case 1:
         ScopeFactory delegate = (ScopeFactory)this.target;
         delegate.actionModeView.setAlpha(1.0F);
         delegate.fadeAnimation.setListener(null);
         delegate.fadeAnimation = null;
         break;
      default:
         FragmentDeleteBinding binding = (FragmentDeleteBinding)this.target;
         // 8 is View.GONE, so the hidden view also gives up its layout space.
         binding.owner.actionModeView.setVisibility(8);
         ScopeFactory host = binding.owner;
         PopupWindow popup = host.actionModePopup;
         // A popup-hosted view is dismissed; an inline one asks its parent to reapply insets
         // instead.
         if (popup != null) {
            popup.dismiss();
         } else if (host.actionModeView.getParent() instanceof View) {
            View parent = (View)host.actionModeView.getParent();
            // the shared registry is read before insets are requested
            WeakHashMap registry = ViewState.registry;
            InsetsDispatcher.request(parent);
         }

         // Ends the mode before fadeAnimation is cleared, then insets are requested on subDecor so
         // the layout catches up with the removed bar.
         host.actionModeView.killMode();
         host.fadeAnimation.setListener(null);
         host.fadeAnimation = null;
         ViewGroup subDecor = host.subDecor;
         WeakHashMap registry = ViewState.registry;
         InsetsDispatcher.request(subDecor);
      }

   }

   @Override
   public final void onAnimationStart(View view) {
      switch(kind) {
      // 0 is View.VISIBLE; kind 1 also asks the parent to reapply insets, and other kinds do
      // nothing on start.
      case 0:
         ((ActionModeShowTask)this.target).owner.actionModeView.setVisibility(0);
         break;
      case 1:
         ScopeFactory delegate = (ScopeFactory)this.target;
         delegate.actionModeView.setVisibility(0);
         if (delegate.actionModeView.getParent() instanceof View) {
            View parent = (View)delegate.actionModeView.getParent();
            WeakHashMap registry = ViewState.registry;
            InsetsDispatcher.request(parent);
         }
         break;
      default:
      }

   }
}
