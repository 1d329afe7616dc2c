/*
 * Lets a FavoriteDrugsDao_Impl and a FavoriteDrugInfo array run as a Function1. Invoke casts its
 * argument to M2.a_2 and calls one of three static FavoriteDrugsDao_Impl lambdas, and the variant
 * fixed at construction decides which.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.data.entity.FavoriteDrugInfo;

import kotlin.jvm.functions.Function1;

public final class FavoriteDrugInfoArrayFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final FavoriteDrugsDao_Impl dao;

  public final FavoriteDrugInfo[] infos;

  public FavoriteDrugInfoArrayFunction(FavoriteDrugsDao_Impl favoriteDrugsDao_Impl, FavoriteDrugInfo[] favoriteDrugInfoArr, int i) {
    this.variant = i;
    dao = favoriteDrugsDao_Impl;
    infos = favoriteDrugInfoArr;
  }

  /**
   * A ClassCastException arises if the argument is not an M2.a_2, while a null argument passes the
   * cast unchanged.
   */
  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return FavoriteDrugsDao_Impl.updateFavoriteDrugsTitle$lambda$1(dao, infos, (M2.a_2) obj);
      case 1:
        return FavoriteDrugsDao_Impl.replaceFavoriteDrug$lambda$3(dao, infos, (M2.a_2) obj);
      default:
        return FavoriteDrugsDao_Impl.addFavoriteDrugs$lambda$6(dao, infos, (M2.a_2) obj);
    }
  }
}
