/*
 * A single Function1 whose receiver changes type with classId. For 0 and 1 the receiver is a Y_2,
 * and the argument is cast to v_2 and passed to SmpcChapterKt or ToolListItemKt updateLayoutState.
 * Any other id treats the receiver as a Function1 and calls SmpcChapterKt.handleText with the
 * argument as a String.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import I0.v_2;

import Z.Y_2;

import kotlin.jvm.functions.Function1;

public final class SmpcChapterPanelLambda implements Function1 {
  // Selects which handler invoke runs.
  public final int classId;

  public final Object receiver;

  public SmpcChapterPanelLambda(Object obj, int classId) {
    this.classId = classId;
    this.receiver = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.classId) {
      case 0:
        return SmpcChapterKt.updateLayoutState((Y_2) this.receiver, (v_2) obj);
      case 1:
        return ToolListItemKt.updateLayoutState((Y_2) this.receiver, (v_2) obj);
      default:
        Function1 receiver = (Function1) this.receiver;
        return SmpcChapterKt.handleText((String) obj, receiver);
    }
  }
}
