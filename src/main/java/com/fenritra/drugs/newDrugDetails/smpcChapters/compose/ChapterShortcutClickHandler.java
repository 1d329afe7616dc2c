/*
 * Bundles what a chapter screen needs to react to a shortcut: the back flag, close callback,
 * chapter content, WebView, coroutineScope, snackBarHostState and six Y_2 values. This lets one
 * Function1 take a ChapterShortcutType and pass it, with every captured value, to a SmpcChapterKt
 * handler. classId picks among five handlers that share the same thirteen-argument order, with the
 * shortcut always last.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import A.F0_2;

import Z.Y_2;

import android.webkit.WebView;

import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent;

import kotlin.jvm.functions.Function1;

public final class ChapterShortcutClickHandler implements Function1 {
  // Selects which shortcut handler invoke runs.
  public final int classId;

  public final boolean isBackEnabled;

  public final Function1 onClose;

  public final SmpcChapterContent chapterContent;

  /**
   * The WebView is forwarded exactly as given, and this class creates no view.
   */
  public final WebView webView;

  public final Ob.B_2 coroutineScope;

  public final F0_2 snackBarHostState;

  /**
   * The six Y_2 fields hold the references passed in. The handler receives those same objects, and
   * nothing is copied here.
   */
  public final Y_2 isRefreshing;

  public final Y_2 isSpinnerEnabled;

  public final Y_2 pagerState;

  public final Y_2 tabRowHeightInDp;

  public final Y_2 tabRowHeight;

  public final Y_2 lazyListState;

  /**
   * The argument order is the one the handlers take, minus the trailing shortcut. classId comes
   * last and is never forwarded.
   */
  public ChapterShortcutClickHandler(boolean isBackEnabled, Function1 onClose, SmpcChapterContent smpcChapterContent, WebView webView, Ob.B_2 coroutineScope, F0_2 snackBarHostState, Y_2 isRefreshing, Y_2 isSpinnerEnabled, Y_2 pagerState, Y_2 tabRowHeightInDp, Y_2 tabRowHeight, Y_2 lazyListState, int classId) {
    this.classId = classId;
    this.isBackEnabled = isBackEnabled;
    this.onClose = onClose;
    this.chapterContent = smpcChapterContent;
    this.webView = webView;
    this.coroutineScope = coroutineScope;
    this.snackBarHostState = snackBarHostState;
    this.isRefreshing = isRefreshing;
    this.isSpinnerEnabled = isSpinnerEnabled;
    this.pagerState = pagerState;
    this.tabRowHeightInDp = tabRowHeightInDp;
    this.tabRowHeight = tabRowHeight;
    this.lazyListState = lazyListState;
  }

  @Override
  public final Object invoke(Object obj) {
    // classId 0 to 3 select onShortcutSelected, onShortcutClicked, onShortcutChosen and
    // onShortcutPicked. Every other value falls through to onShortcutTapped. Each branch casts the
    // argument to ChapterShortcutType, so a different type throws ClassCastException before any
    // handler runs.
    switch (this.classId) {
      case 0:
        ChapterShortcutType it = (ChapterShortcutType) obj;
        return SmpcChapterKt.onShortcutSelected(this.isBackEnabled, this.onClose, this.chapterContent, this.webView, this.coroutineScope, this.snackBarHostState, this.isRefreshing, this.isSpinnerEnabled, this.pagerState, this.tabRowHeightInDp, this.tabRowHeight, this.lazyListState, it);
      case 1:
        ChapterShortcutType it2 = (ChapterShortcutType) obj;
        return SmpcChapterKt.onShortcutClicked(this.isBackEnabled, this.onClose, this.chapterContent, this.webView, this.coroutineScope, this.snackBarHostState, this.isRefreshing, this.isSpinnerEnabled, this.pagerState, this.tabRowHeightInDp, this.tabRowHeight, this.lazyListState, it2);
      case 2:
        ChapterShortcutType it3 = (ChapterShortcutType) obj;
        return SmpcChapterKt.onShortcutChosen(this.isBackEnabled, this.onClose, this.chapterContent, this.webView, this.coroutineScope, this.snackBarHostState, this.isRefreshing, this.isSpinnerEnabled, this.pagerState, this.tabRowHeightInDp, this.tabRowHeight, this.lazyListState, it3);
      case 3:
        ChapterShortcutType it4 = (ChapterShortcutType) obj;
        return SmpcChapterKt.onShortcutPicked(this.isBackEnabled, this.onClose, this.chapterContent, this.webView, this.coroutineScope, this.snackBarHostState, this.isRefreshing, this.isSpinnerEnabled, this.pagerState, this.tabRowHeightInDp, this.tabRowHeight, this.lazyListState, it4);
      default:
        ChapterShortcutType it5 = (ChapterShortcutType) obj;
        return SmpcChapterKt.onShortcutTapped(this.isBackEnabled, this.onClose, this.chapterContent, this.webView, this.coroutineScope, this.snackBarHostState, this.isRefreshing, this.isSpinnerEnabled, this.pagerState, this.tabRowHeightInDp, this.tabRowHeight, this.lazyListState, it5);
    }
  }
}
