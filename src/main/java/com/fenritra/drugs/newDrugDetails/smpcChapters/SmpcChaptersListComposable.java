/*
 * Captures one chapter's name, title, type, description and expanded flag. When invoked with two
 * arguments, it forwards them to one of two static SmpcChaptersFragment renderers.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import Z.l;

import kotlin.jvm.functions.Function2;

public final class SmpcChaptersListComposable implements Function2 {
  // Selects which composable body invoke runs.
  public final int classId;

  public final String name;

  public final String title;

  public final SmpcChapterType chapterType;

  public final String description;

  public final boolean isExpanded;

  /**
   * All captured values are final, so a changed chapter needs a new instance.
   */
  public SmpcChaptersListComposable(String name, String title, SmpcChapterType chapterType, String description, boolean isExpanded, int classId) {
    this.classId = classId;
    this.name = name;
    this.title = title;
    this.chapterType = chapterType;
    this.description = description;
    this.isExpanded = isExpanded;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // classId 0 calls showSmpcChapter, and any other value calls showSmpcChapterWithTheme. The
    // second argument is unboxed from Integer, so a null there throws NullPointerException.
    switch (this.classId) {
      case 0:
        l composer = (l) obj;
        int intValue = (Integer) obj2;
        return SmpcChaptersFragment.showSmpcChapter(this.name, this.title, this.chapterType, this.description, this.isExpanded, composer, intValue);
      default:
        l composer2 = (l) obj;
        int intValue2 = (Integer) obj2;
        return SmpcChaptersFragment.showSmpcChapterWithTheme(this.name, this.title, this.chapterType, this.description, this.isExpanded, composer2, intValue2);
    }
  }
}
