/*
 * Carries an int index into either a RecentDrugsDao_Impl lambda or an out-of-range error,
 * depending on variant.
 */
package com.fenritra.drugs.data.dao;

import kotlin.jvm.functions.Function1;

public final class RecentDrugsIndexFunction implements Function1 {
  // Selects which lambda this instance runs.
  public final int variant;

  public final int index;

  /**
   * The first parameter is the index and the second the variant, the reverse of the fields'
   * declaration order.
   */
  public RecentDrugsIndexFunction(int i, int i2) {
    this.variant = i2;
    index = i;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        return RecentDrugsDao_Impl.getRecentDrugs$lambda$7(index, (M2.a_2) obj);
      // The argument must be an Integer, or the cast throws ClassCastException. A null argument
      // throws NullPointerException on unboxing. Otherwise the throw follows, so index 3 gives
      // "Collection doesn't contain element at index 3."
      default:
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
  }
}
