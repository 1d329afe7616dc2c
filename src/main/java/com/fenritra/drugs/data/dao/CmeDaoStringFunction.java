/*
 * Carries a String and a CmeDao_Impl into the getCme or getCmeLink lambda of CmeDao_Impl, with
 * invoke's argument cast to M2.a_2.
 */
package com.fenritra.drugs.data.dao;

import kotlin.jvm.functions.Function1;

public final class CmeDaoStringFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final String value;

  public final CmeDao_Impl dao;

  /**
   * The argument order differs from the other CmeDao functions: the String comes first, and both
   * lambdas also take it before the DAO.
   */
  public CmeDaoStringFunction(String str, CmeDao_Impl cmeDao_Impl, int i) {
    this.variant = i;
    value = str;
    dao = cmeDao_Impl;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return CmeDao_Impl.getCme$lambda$21(value, dao, (M2.a_2) obj);
      default:
        return CmeDao_Impl.getCmeLink$lambda$11(value, dao, (M2.a_2) obj);
    }
  }
}
