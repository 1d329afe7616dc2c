/*
 * Pairs a FavoriteToolDao_Impl with a FavoriteToolTable array. After casting its argument to
 * M2.a_2, invoke runs the page-title update, page replacement or page-add lambda of
 * FavoriteToolDao_Impl. Variant chooses which, and the same pair is reused on every call.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.network.entity.FavoriteToolTable;

import kotlin.jvm.functions.Function1;

public final class FavoriteToolTableArrayFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final FavoriteToolDao_Impl dao;

  public final FavoriteToolTable[] tables;

  public FavoriteToolTableArrayFunction(FavoriteToolDao_Impl favoriteToolDao_Impl, FavoriteToolTable[] favoriteToolTableArr, int i) {
    this.variant = i;
    dao = favoriteToolDao_Impl;
    tables = favoriteToolTableArr;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return FavoriteToolDao_Impl.updateFavoriteToolPageTitle$lambda$1(dao, tables, (M2.a_2) obj);
      case 1:
        return FavoriteToolDao_Impl.replaceFavoriteToolPage$lambda$3(dao, tables, (M2.a_2) obj);
      // Reached by variant 2 or any value besides 0 and 1.
      default:
        return FavoriteToolDao_Impl.addFavoriteToolPage$lambda$6(dao, tables, (M2.a_2) obj);
    }
  }
}
