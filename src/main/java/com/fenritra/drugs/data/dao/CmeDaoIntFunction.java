/*
 * Holds a CmeDao_Impl and, on invoke, casts the argument to M2.a_2. It forwards both to
 * getConfig's lambda when variant is 0, otherwise to getCmeCount's.
 */
package com.fenritra.drugs.data.dao;

import kotlin.jvm.functions.Function1;

public final class CmeDaoIntFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final CmeDao_Impl dao;

  public CmeDaoIntFunction(CmeDao_Impl cmeDao_Impl, int i) {
    this.variant = i;
    dao = cmeDao_Impl;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return CmeDao_Impl.getConfig$lambda$7(dao, (M2.a_2) obj);
      // Any variant other than 0 lands here.
      default:
        return CmeDao_Impl.getCmeCount$lambda$23(dao, (M2.a_2) obj);
    }
  }
}
