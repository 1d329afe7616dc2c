/*
 * Zero-argument callback that hands a captured Y_2 value, title, subtitle and chapter type to
 * SmpcChapterKt. It calls selectChapter when classId is 0 and openChapter otherwise.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import Z.Y_2;

import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType;

import kotlin.jvm.functions.Function0;

public final class SmpcChapterTitleSupplier implements Function0 {
  // Selects which handler invoke runs.
  public final int classId;

  public final Y_2 state;

  public final String title;

  public final String subtitle;

  public final SmpcChapterType chapterType;

  /**
   * All four values are fixed at construction, so every invoke passes the same arguments. Only the
   * called handler decides what changes.
   */
  public SmpcChapterTitleSupplier(Y_2 state, String title, String subtitle, SmpcChapterType chapterType, int classId) {
    this.classId = classId;
    this.state = state;
    this.title = title;
    this.subtitle = subtitle;
    this.chapterType = chapterType;
  }

  @Override
  public final Object invoke() {
    switch (this.classId) {
      case 0:
        return SmpcChapterKt.selectChapter(this.state, this.title, this.subtitle, this.chapterType);
      default:
        return SmpcChapterKt.openChapter(this.state, this.title, this.subtitle, this.chapterType);
    }
  }
}
