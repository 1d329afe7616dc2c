/*
 * Holds a String and a String array, with no DAO instance. On invoke it casts its argument to
 * M2.a_2 and passes all three to a static lambda on FavoriteDrugsDao_Impl, FavoriteIcdDao_Impl,
 * FavoriteToolDao_Impl or InteractionsDrugsDao_Impl.
 */
package com.fenritra.drugs.data.dao;

import com.fenritra.drugs.interactions.InteractionsDrugsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class StringArrayQueryFunction implements Function1 {
  // Selects which DAO lambda this instance runs.
  public final int variant;

  public final String query;

  /**
   * Passed right after query, the order every lambda here takes.
   */
  public final String[] args;

  public StringArrayQueryFunction(String str, String[] strArr, int i) {
    this.variant = i;
    query = str;
    args = strArr;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return FavoriteDrugsDao_Impl.addFavoriteDrugs$lambda$7(query, args, (M2.a_2) obj);
      case 1:
        return FavoriteIcdDao_Impl.ensureFavoriteIcdPageNotExists$lambda$4(query, args, (M2.a_2) obj);
      case 2:
        return FavoriteToolDao_Impl.ensureFavoriteToolPageNotExists$lambda$4(query, args, (M2.a_2) obj);
      // Variant 3 and any unmatched value run the InteractionsDrugsDao_Impl lambda.
      default:
        return InteractionsDrugsDao_Impl.findInteraction$lambda$16(query, args, (M2.a_2) obj);
    }
  }
}
