/*
 * Routes a dialog button click to one of five static handlers, chosen by an int kind fixed at
 * construction, so one listener class can serve several dialogs. The dialog and the pressed button
 * index are passed through unchanged.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment;
import com.fenritra.drugs.utils.UserUtil;

public final class DialogButtonDispatcher implements DialogInterface.OnClickListener {
   public final int kind;

   public DialogButtonDispatcher(int kind) {
      this.kind = kind;
   }

   @Override // android.content.DialogInterface.OnClickListener
   public final void onClick(DialogInterface dialog, int which) {
      // Codes 0 to 3 are matched exactly; any other value, including a negative one, reaches the
      // trial-end handler.
      switch (this.kind) {
         case 0:
            BaseFragment.dismissDialog(dialog, which);
            return;
         case 1:
            NewBasicDrugInfoFragment.dismissDialog(dialog, which);
            return;
         case 2:
            UserUtil.dismissNoStorageDialog(dialog, which);
            return;
         case 3:
            UserUtil.ignoreRegisterDialog(dialog, which);
            return;
         default:
            UserUtil.dismissTrialEndDialog(dialog, which);
            return;
      }
   }
}
