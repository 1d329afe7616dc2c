/*
 * Single-item form: it holds one RecentDrugInfo and a RecentDrugsDao_Impl. Invoke casts its
 * argument to M2.a_2 and passes all three to one of three RecentDrugsDao_Impl lambdas chosen by
 * variant.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.data.entity.RecentDrugInfo;

import kotlin.jvm.functions.Function1;

public final class RecentDrugInfoFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final RecentDrugsDao_Impl dao;

  public final RecentDrugInfo info;

  public RecentDrugInfoFunction(RecentDrugsDao_Impl recentDrugsDao_Impl, RecentDrugInfo recentDrugInfo, int i) {
    this.variant = i;
    dao = recentDrugsDao_Impl;
    info = recentDrugInfo;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      // Variant 0 and the default both reach an upsert lambda, but different ones, $3 and $0.
      // Variant 1 reaches addToRecents, and the default covers 2 and all other values.
      case 0:
        return RecentDrugsDao_Impl.upsert$lambda$3(dao, info, (M2.a_2) obj);
      case 1:
        return RecentDrugsDao_Impl.addToRecents$lambda$1(dao, info, (M2.a_2) obj);
      default:
        return RecentDrugsDao_Impl.upsert$lambda$0(dao, info, (M2.a_2) obj);
    }
  }
}
