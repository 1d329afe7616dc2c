/*
 * Passes a stored two-argument function, the dialog and the button index to one of two
 * BaseFragment helpers, chosen by the kind code given at construction.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class FunctionDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Function2 action;

   public FunctionDialogClickListener(Function2 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override // android.content.DialogInterface.OnClickListener
   public final void onClick(DialogInterface dialog, int which) {
      // Kind 0 selects the positive-action helper; all other values select the negative-action
      // helper.
      switch (this.kind) {
         case 0:
            BaseFragment.runPositiveAction(this.action, dialog, which);
            return;
         default:
            BaseFragment.runNegativeAction(this.action, dialog, which);
            return;
      }
   }
}
