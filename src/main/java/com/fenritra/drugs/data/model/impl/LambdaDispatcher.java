/*
 * Function2 adapter that captures two values and a kind number; on invoke it casts the captured
 * values and both call arguments to the types the selected target needs and returns that target's
 * result. Targets are a BottomSheetManager button setup, a fragment consent handler, two Compose
 * functions and one inline composable body.
 */
package com.fenritra.drugs.data.model.impl;

import G5.o_2;

import V.C0_2;
import V.c0_2;

import Z.Y_2;
import Z.l;
import Z.p_2;

import android.content.Context;
import android.content.DialogInterface;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ButtonsViewInfoImpl;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment;
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.UpdatedSmpcsScreenKt;
import com.fenritra.drugs.newDrugDetails.drugChanges.model.SmpcChange;
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.SmpcChapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.q_2;

/**
 * Two-argument callback that forwards to one of several handlers, chosen
 * by kind, with two captured values.
 */
public final  class LambdaDispatcher implements Function2 {
  public final  int kind;
  public final  Object firstArg;
  public final  Object secondArg;

  /**
   * The kind sits between the two captured values in the parameter list, unlike the field order.
   */
  public LambdaDispatcher(Object firstArg, int dispatchId, Object secondArg) {
    this.kind = dispatchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0:
      // Each case fixes its own types for the captured values and arguments; a kind paired with
      // values of other types throws ClassCastException.
      return BottomSheetManager.setupNoSubTrialButton((Context) firstArg, (Function0) secondArg, (Integer) p1, (o_2) p2);
      case 1:
      return NewBasicDrugInfoFragment.acknowledgeRestrictionConsent((NewBasicDrugInfoFragment) firstArg, (ButtonsViewInfoImpl.ButtonView) secondArg, (DialogInterface) p1, (Integer) p2);
      case 2:
      return SmpcChapterKt.disclaimerItem((q_2) firstArg, (String) secondArg, (l) p1, (Integer) p2);
      case 3:
      {
        c0_2 $this$FlowRow = (c0_2) firstArg;
        Function2 content = (Function2) secondArg;
        l composer = (l) p1;
        int $changed = (Integer) p2;
        // The low two bits of $changed decide the flag: with $changed equal to 2 it is false, with
        // 0, 1 or 3 it is true.
        boolean shouldExecute = ($changed & 3) != 2;
        p_2 composerImpl = (p_2) composer;
        // The flag and the lowest bit go to K; a true result calls C0_2.a with the captured row
        // scope and content, otherwise N is called.
        if (composerImpl.K($changed & 1, shouldExecute)) {
          C0_2.a($this$FlowRow, null, null, content, composerImpl, 0, 6);
        } else {
          composerImpl.N();
        }
        return Unit.INSTANCE;
      }
      default:
      // Any kind other than 0 to 3 reaches this call.
      return UpdatedSmpcsScreenKt.ChangeSummary((Y_2) firstArg, (SmpcChange) secondArg, (l) p1, (Integer) p2);
    }
  }
}
