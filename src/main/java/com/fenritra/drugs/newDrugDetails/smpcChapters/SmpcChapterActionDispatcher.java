/*
 * Adapts a SmpcChapterAction callback into a Function1. It forwards the action, with the captured
 * view model and Android Context, to one of five static dispatch helpers picked by classId.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class SmpcChapterActionDispatcher implements Function1 {
  // Selects which action handler invoke runs.
  public final int classId;

  public final SmpcChapterViewModel viewModel;

  public final Context context;

  public SmpcChapterActionDispatcher(SmpcChapterViewModel smpcChapterViewModel, Context context, int classId) {
    this.classId = classId;
    this.viewModel = smpcChapterViewModel;
    this.context = context;
  }

  @Override
  public final Object invoke(Object obj) {
    // classId 0 to 3 map to helpers 1, 3, 4 and 5. Any other value, including negatives, falls to
    // the default and runs helper 6. The argument is cast to SmpcChapterAction, so another type
    // throws ClassCastException.
    switch (this.classId) {
      case 0:
        return SmpcChapterViewModel$fetchSmpcChapterInfo$2$1.dispatchActionViaLambda1(this.viewModel, this.context, (SmpcChapterAction) obj);
      case 1:
        return SmpcChapterViewModel$fetchSmpcChapterInfo$2$1.dispatchActionViaLambda3(this.viewModel, this.context, (SmpcChapterAction) obj);
      case 2:
        return SmpcChapterViewModel$fetchSmpcChapterInfo$2$1.dispatchActionViaLambda4(this.viewModel, this.context, (SmpcChapterAction) obj);
      case 3:
        return SmpcChapterViewModel$fetchSmpcChapterInfo$2$1.dispatchActionViaLambda5(this.viewModel, this.context, (SmpcChapterAction) obj);
      default:
        return SmpcChapterViewModel$fetchSmpcChapterInfo$2$1.dispatchActionViaLambda6(this.viewModel, this.context, (SmpcChapterAction) obj);
    }
  }
}
