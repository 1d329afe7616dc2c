/*
 * Posts one of two scroll actions on a CmeFragment as a Runnable, picking the action by the kind
 * code fixed when it is constructed.
 */
package com.fenritra.drugs.fragments;

public final class CmeFragmentRunnable implements Runnable {
   public final int kind;
   public final CmeFragment fragment;

   public CmeFragmentRunnable(CmeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void run() {
      // Only kind 0 scrolls the list to the top; every other value runs the search scroll reset.
      switch (this.kind) {
         case 0:
            CmeFragment.scrollCmeListToTop(this.fragment);
            return;
         default:
            CmeFragment$setupSearch$1.resetListScroll(this.fragment);
            return;
      }
   }
}
