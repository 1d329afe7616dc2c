/*
 * Wraps a CmeDao_Impl and a Cme array as a Function1. Its invoke casts the argument to M2.a_2 and
 * passes all three to one of two static CmeDao_Impl lambdas.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.network.entity.Cme;

import kotlin.jvm.functions.Function1;

public final class CmeDaoArrayFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final CmeDao_Impl dao;

  /**
   * The same array reference reaches whichever lambda runs, on every call.
   */
  public final Cme[] cmes;

  public CmeDaoArrayFunction(CmeDao_Impl cmeDao_Impl, Cme[] cmeArr, int i) {
    this.variant = i;
    dao = cmeDao_Impl;
    cmes = cmeArr;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      // Only 0 picks insertOrUpdate. Any other variant, negatives included, falls to
      // insertCmeLink.
      case 0:
        return CmeDao_Impl.insertOrUpdate$lambda$0(dao, cmes, (M2.a_2) obj);
      default:
        return CmeDao_Impl.insertCmeLink$lambda$2(dao, cmes, (M2.a_2) obj);
    }
  }
}
