/*
 * Function1 adapter that casts its argument to SmpcChaptersModel and returns the result of
 * GetSmpcChapterUseCase$invoke$2.mapChaptersModel.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import kotlin.jvm.functions.Function1;

public final class SmpcChaptersModelMapper implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return GetSmpcChapterUseCase$invoke$2.mapChaptersModel((SmpcChaptersModel) obj);
  }
}
