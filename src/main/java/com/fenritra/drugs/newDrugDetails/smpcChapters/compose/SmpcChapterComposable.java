/*
 * Packs the arguments for three different chapter composable calls into one Function2, reusing the
 * generic text and content slots. The slots hold a chapter type plus a click callback, a title
 * string plus a Y_2 value, or a string plus a click callback. Each constructor fixes classId, so
 * the overload used decides which renderer invoke calls and how the slots are cast back.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import Z.Y_2;
import Z.b_2;
import Z.l;

import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class SmpcChapterComposable implements Function2 {
  // Selects which composable body invoke runs.
  public final int classId;

  /**
   * text and content are typed Object because their real type depends on classId. The casts in
   * invoke hold only because each constructor pairs its classId with matching slot values.
   */
  public final Object text;

  public final Object content;

  public final q_2 modifier;

  public final int changed;

  public final int defaults;

  public SmpcChapterComposable(q_2 modifier, SmpcChapterType chapterType, Function1 onClick, int changed, int defaults) {
    this.classId = 0;
    this.modifier = modifier;
    this.text = chapterType;
    this.content = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  public SmpcChapterComposable(String text, Y_2 state, q_2 modifier, int changed, int defaults) {
    this.classId = 1;
    this.text = text;
    this.content = state;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  public SmpcChapterComposable(String text, q_2 modifier, Function1 onClick, int changed, int defaults) {
    this.classId = 2;
    this.text = text;
    this.modifier = modifier;
    this.content = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        l composer = (l) obj;
        int intValue = (Integer) obj2;
        return SmpcChapterKt.recomposeChapterTypeContent(this.modifier, (SmpcChapterType) this.text, (Function1) this.content, this.changed, this.defaults, composer, intValue);
      case 1:
        l composer2 = (l) obj;
        int intValue2 = (Integer) obj2;
        return SmpcChapterKt.recomposeTitleContent((String) this.text, (Y_2) this.content, this.modifier, this.changed, this.defaults, composer2, intValue2);
      default:
        String text = (String) this.text;
        Function1 onClick = (Function1) this.content;
        l composer3 = (l) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of changed before passing it through b_2.x; for example, changed 6 becomes 7.
        // The result takes the place of the incoming second argument, which is unboxed above and
        // then discarded.
        int changedFlags = b_2.x(this.changed | 1);
        e8.a_2.d(text, this.modifier, onClick, composer3, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
  }
}
