package com.fenritra.drugs.data.model.impl;

import G5.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback that forwards to one of several BottomSheetManager handlers,
 * chosen by kind, with a captured {@link Function0} callback.
 */
public final  class CallbackDispatcher implements Function2 {
  /**
   * 0 and 1 select their own handlers, and every other value goes to invokeCallbackOnly.
   */
  public final  int kind;
  public final  Function0 callback;

  public CallbackDispatcher(Function0 callback, int dispatchId) {
    this.kind = dispatchId;
    this.callback = callback;
  }

  /**
   * p1 must be an Integer and p2 an o_2, otherwise the casts throw ClassCastException.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    int arg1 = (Integer) p1;
    o_2 arg2 = (o_2) p2;
    switch (this.kind) {
      case 0:
      return BottomSheetManager.dismissAndInvokeCallback(callback, arg1, arg2);
      case 1:
      return BottomSheetManager.dismissAndInvoke(callback, arg1, arg2);
      default:
      return BottomSheetManager.invokeCallbackOnly(callback, arg1, arg2);
    }
  }
}
