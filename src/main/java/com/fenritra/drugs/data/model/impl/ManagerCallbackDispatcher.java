/*
 * Function2 adapter that captures a BottomSheetManager, a Function0 callback and a kind number. On
 * invoke it casts the arguments to an Integer and an o_2 and forwards them to one of two
 * BottomSheetManager static tracking methods.
 */
package com.fenritra.drugs.data.model.impl;

import G5.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback that forwards to one of two BottomSheetManager handlers,
 * chosen by kind, with a captured manager and callback.
 */
public final  class ManagerCallbackDispatcher implements Function2 {
  public final  int kind;
  public final  BottomSheetManager manager;
  public final  Function0 callback;

  public ManagerCallbackDispatcher(BottomSheetManager manager, Function0 callback, int dispatchId) {
    this.kind = dispatchId;
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int arg1 = (Integer) p1;
    o_2 arg2 = (o_2) p2;
    switch (this.kind) {
      case 0:
      return BottomSheetManager.trackBottomSheetCollapsed(manager, callback, arg1, arg2);
      // Every kind other than 0, not only 1, reaches this call.
      default:
      return BottomSheetManager.trackBottomActionTapped(manager, callback, arg1, arg2);
    }
  }
}
