/*
 * Applies one chapter string to a view. classId 0 casts the argument to WebView and calls
 * SmpcChapterKt.applyToWebView, and any other id casts it to TextView and calls applyToTextView.
 * Passing the other view type throws ClassCastException.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import android.webkit.WebView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class SmpcChapterTextUpdater implements Function1 {
  // Selects whether invoke targets a WebView or a TextView.
  public final int classId;

  public final String chapter;

  public SmpcChapterTextUpdater(String chapter, int classId) {
    this.classId = classId;
    this.chapter = chapter;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.classId) {
      case 0:
        return SmpcChapterKt.applyToWebView(this.chapter, (WebView) obj);
      default:
        return SmpcChapterKt.applyToTextView(this.chapter, (TextView) obj);
    }
  }
}
