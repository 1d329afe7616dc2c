/*
 * Reuses four Object slots and a flag to carry arguments for two unrelated composable calls: the
 * chapter content renderer for classId 0 and UpdatedSmpcsScreenKt for classId 1. Each constructor
 * sets classId itself, so the overload chosen decides how invoke casts the slots back and which
 * renderer receives them.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import Z.Y_2;
import Z.l;

import android.webkit.WebView;

import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsViewModel;
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.UpdatedSmpcsScreenKt;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdatedSmpcsScreenComposable implements Function2 {
  // Selects which composable body invoke runs.
  public final int classId;

  /**
   * The slot names fit only the first constructor. The second stores three strings in
   * chapterContent, webView and onBackClick, and the view model in state.
   */
  public final Object chapterContent;

  public final Object webView;

  public final Object onBackClick;

  public final Object state;

  public final boolean isFullScreen;

  public final int changed;

  public final int defaults;

  /**
   * The classId 0 constructor. Its argument order matches the leading parameters of
   * recomposeChapterContent.
   */
  public UpdatedSmpcsScreenComposable(SmpcChapterContent smpcChapterContent, WebView webView, Function1 onBackClick, Y_2 state, boolean isFullScreen, int changed, int defaults) {
    this.classId = 0;
    this.chapterContent = smpcChapterContent;
    this.webView = webView;
    this.onBackClick = onBackClick;
    this.state = state;
    this.isFullScreen = isFullScreen;
    this.changed = changed;
    this.defaults = defaults;
  }

  public UpdatedSmpcsScreenComposable(String str, String str2, String str3, boolean isFullScreen, UpdatedSmpcsViewModel updatedSmpcsViewModel, int changed, int defaults) {
    this.classId = 1;
    this.chapterContent = str;
    this.webView = str2;
    this.onBackClick = str3;
    this.isFullScreen = isFullScreen;
    this.state = updatedSmpcsViewModel;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Both branches pass changed and defaults unchanged, plus the unboxed second argument. A null
    // there throws NullPointerException.
    switch (this.classId) {
      case 0:
        l composer = (l) obj;
        int intValue = (Integer) obj2;
        return SmpcChapterKt.recomposeChapterContent((SmpcChapterContent) this.chapterContent, (WebView) this.webView, (Function1) this.onBackClick, (Y_2) this.state, this.isFullScreen, this.changed, this.defaults, composer, intValue);
      default:
        l composer2 = (l) obj;
        int intValue2 = (Integer) obj2;
        return UpdatedSmpcsScreenKt.recomposeUpdatedSmpcsScreen((String) this.chapterContent, (String) this.webView, (String) this.onBackClick, this.isFullScreen, (UpdatedSmpcsViewModel) this.state, this.changed, this.defaults, composer2, intValue2);
    }
  }
}
