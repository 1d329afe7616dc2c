/*
 * Bundles a FavoriteIcdDao_Impl with a FavoriteIcd array. Invoke casts its argument to M2.a_2 and
 * forwards all three to the getFavoriteIcdPage, replaceFavoriteIcdPage or addToFavoriteIcd lambda,
 * chosen by variant.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.data.entity.FavoriteIcd;

import kotlin.jvm.functions.Function1;

public final class FavoriteIcdArrayFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final FavoriteIcdDao_Impl dao;

  /**
   * Fixed at construction, so every call of invoke on this instance sees the same array.
   */
  public final FavoriteIcd[] icds;

  public FavoriteIcdArrayFunction(FavoriteIcdDao_Impl favoriteIcdDao_Impl, FavoriteIcd[] favoriteIcdArr, int i) {
    this.variant = i;
    dao = favoriteIcdDao_Impl;
    icds = favoriteIcdArr;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return FavoriteIcdDao_Impl.getFavoriteIcdPage$lambda$12(dao, icds, (M2.a_2) obj);
      case 1:
        return FavoriteIcdDao_Impl.replaceFavoriteIcdPage$lambda$7(dao, icds, (M2.a_2) obj);
      // Variant 2 and any unmatched value run addToFavoriteIcd.
      default:
        return FavoriteIcdDao_Impl.addToFavoriteIcd$lambda$6(dao, icds, (M2.a_2) obj);
    }
  }
}
