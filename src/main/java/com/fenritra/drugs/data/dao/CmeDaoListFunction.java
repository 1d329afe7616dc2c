/*
 * Binds a CmeDao_Impl and a List so invoke can pass them, with its argument cast to M2.a_2, to one
 * of three CmeDao_Impl lambdas picked by variant.
 */
package com.fenritra.drugs.data.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CmeDaoListFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final CmeDao_Impl dao;

  /**
   * Raw List, so the element type is left to the receiving lambda.
   */
  public final List list;

  public CmeDaoListFunction(CmeDao_Impl cmeDao_Impl, List list, int i) {
    this.variant = i;
    dao = cmeDao_Impl;
    this.list = list;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return CmeDao_Impl.insertOrUpdate$lambda$1(dao, list, (M2.a_2) obj);
      case 1:
        return CmeDao_Impl.insertCmeLink$lambda$3(dao, list, (M2.a_2) obj);
      // Variants 0 and 1 are matched exactly, so 2 or any other value runs insert.
      default:
        return CmeDao_Impl.insert$lambda$4(dao, list, (M2.a_2) obj);
    }
  }
}
