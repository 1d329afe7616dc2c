/*
 * Holds a RecentDrugsDao_Impl and a RecentDrugInfo array. Invoke casts its argument to M2.a_2 and
 * calls the addToRecents, setRecents or bulkUpsert lambda of RecentDrugsDao_Impl according to
 * variant.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.data.entity.RecentDrugInfo;

import kotlin.jvm.functions.Function1;

public final class RecentDrugInfoArrayFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final RecentDrugsDao_Impl dao;

  public final RecentDrugInfo[] infos;

  public RecentDrugInfoArrayFunction(RecentDrugsDao_Impl recentDrugsDao_Impl, RecentDrugInfo[] recentDrugInfoArr, int i) {
    this.variant = i;
    dao = recentDrugsDao_Impl;
    infos = recentDrugInfoArr;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      // The case order does not follow the lambda numbering: variant 0 runs lambda 2, variant 1
      // runs lambda 4, and 2 or any other value runs lambda 1.
      case 0:
        return RecentDrugsDao_Impl.addToRecents$lambda$2(dao, infos, (M2.a_2) obj);
      case 1:
        return RecentDrugsDao_Impl.setRecents$lambda$4(dao, infos, (M2.a_2) obj);
      default:
        return RecentDrugsDao_Impl.bulkUpsert$lambda$1(dao, infos, (M2.a_2) obj);
    }
  }
}
