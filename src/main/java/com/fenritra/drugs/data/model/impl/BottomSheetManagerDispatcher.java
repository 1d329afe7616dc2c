/*
 * Function2 adapter that captures a BottomSheetManager, a Context and a kind number. On invoke it
 * casts the two arguments to an Integer and an o_2 and passes them, together with the captured
 * values, to the BottomSheetManager static tracking method selected by kind.
 */
package com.fenritra.drugs.data.model.impl;

import G5.o_2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Callback that forwards to one of several BottomSheetManager handlers,
 * chosen by kind, with a captured context and manager.
 */
public final  class BottomSheetManagerDispatcher implements Function2 {
  public final  int kind;
  public final  BottomSheetManager manager;
  public final  Context context;

  /**
   * The two constructors take the same values in different parameter orders and store them
   * identically.
   */
  public BottomSheetManagerDispatcher(BottomSheetManager manager, Context context, int kind) {
    this.kind = kind;
    this.manager = manager;
    this.context = context;
  }
  public BottomSheetManagerDispatcher(Context context, BottomSheetManager manager, int kind) {
    this.kind = kind;
    this.context = context;
    this.manager = manager;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The casts throw ClassCastException unless p1 is an Integer and p2 an o_2; a null p1 throws
    // NullPointerException when unboxed.
    int arg1 = (Integer) p1;
    o_2 arg2 = (o_2) p2;
    switch (this.kind) {
      case 0:
      return BottomSheetManager.trackOfflineReminderShown(context, manager, arg1, arg2);
      case 1:
      return BottomSheetManager.trackOfflineReminderSubscribe(context, manager, arg1, arg2);
      case 2:
      return BottomSheetManager.trackOfflineReminderDismiss(context, manager, arg1, arg2);
      case 3:
      return BottomSheetManager.trackIntroductionShown(context, manager, arg1, arg2);
      case 4:
      return BottomSheetManager.trackIntroductionDone(context, manager, arg1, arg2);
      // Every kind outside 0 to 4, for example 5 or -1, ends up here.
      default:
      return BottomSheetManager.trackIntroductionAndLaunchPaywall(context, manager, arg1, arg2);
    }
  }
}
