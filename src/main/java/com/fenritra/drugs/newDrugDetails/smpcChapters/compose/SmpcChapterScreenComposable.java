/*
 * Freezes the full set of chapter screen inputs into a three-argument callable. These are the
 * content, refresh and add-to-interactions flags, chapter type, WebView, coroutineScope,
 * snackBarHostState, theme flag, bottomSheetState, action callback and three Y_2 values. When
 * invoked, it appends the three call arguments and forwards all twenty values to one of two
 * SmpcChapterKt renderers chosen by classId.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose;

import A.F0_2;

import Db.c_2;

import V.m1_2;

import Z.Y_2;
import Z.l;

import android.webkit.WebView;

import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType;
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView;

import kotlin.jvm.functions.Function1;

public final class SmpcChapterScreenComposable implements c_2 {
  // Selects which screen body invoke runs.
  public final int classId;

  public final SmpcChapterContent chapterContent;

  public final boolean isRefreshing;

  public final boolean isAddingAllowed;

  /**
   * addToIcxState and the boolean flags are fixed values. Since every field is final, a change in
   * any of them needs a new instance.
   */
  public final AddToInteractionsNextView.AddToIcxState addToIcxState;

  public final boolean showAddButton;

  public final boolean isAddBtnEnabled;

  public final boolean showHeader;

  public final SmpcChapterType smpcChapterType;

  public final WebView webView;

  public final Ob.B_2 coroutineScope;

  public final F0_2 snackBarHostState;

  public final boolean isDarkTheme;

  public final m1_2 bottomSheetState;

  /**
   * onAction is passed through untouched, and this class never invokes it.
   */
  public final Function1 onAction;

  public final Y_2 paddingState;

  public final Y_2 textFieldState;

  public final Y_2 selectedChapter;

  /**
   * The parameters mirror the renderers' first seventeen arguments in order. classId is extra and
   * stays here.
   */
  public SmpcChapterScreenComposable(SmpcChapterContent smpcChapterContent, boolean isRefreshing, boolean isAddingAllowed, AddToInteractionsNextView.AddToIcxState addToIcxState, boolean showAddButton, boolean isAddBtnEnabled, boolean showHeader, SmpcChapterType smpcChapterType, WebView webView, Ob.B_2 coroutineScope, F0_2 snackBarHostState, boolean isDarkTheme, m1_2 bottomSheetState, Function1 onAction, Y_2 paddingState, Y_2 textFieldState, Y_2 selectedChapter, int classId) {
    this.classId = classId;
    this.chapterContent = smpcChapterContent;
    this.isRefreshing = isRefreshing;
    this.isAddingAllowed = isAddingAllowed;
    this.addToIcxState = addToIcxState;
    this.showAddButton = showAddButton;
    this.isAddBtnEnabled = isAddBtnEnabled;
    this.showHeader = showHeader;
    this.smpcChapterType = smpcChapterType;
    this.webView = webView;
    this.coroutineScope = coroutineScope;
    this.snackBarHostState = snackBarHostState;
    this.isDarkTheme = isDarkTheme;
    this.bottomSheetState = bottomSheetState;
    this.onAction = onAction;
    this.paddingState = paddingState;
    this.textFieldState = textFieldState;
    this.selectedChapter = selectedChapter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The first two arguments are cast before the switch, so a wrong type throws
    // ClassCastException for either classId.
    F.Y_2 scope = (F.Y_2) obj;
    l composer = (l) obj2;
    // classId 0 runs renderChapterScreen, and every other value runs renderChapterScreenContent
    // with identical arguments.
    switch (this.classId) {
      case 0:
        // The third argument is unboxed from Integer, so null would throw NullPointerException.
        int intValue = (Integer) obj3;
        return SmpcChapterKt.renderChapterScreen(this.chapterContent, this.isRefreshing, this.isAddingAllowed, this.addToIcxState, this.showAddButton, this.isAddBtnEnabled, this.showHeader, this.smpcChapterType, this.webView, this.coroutineScope, this.snackBarHostState, this.isDarkTheme, this.bottomSheetState, this.onAction, this.paddingState, this.textFieldState, this.selectedChapter, scope, composer, intValue);
      default:
        int intValue2 = (Integer) obj3;
        return SmpcChapterKt.renderChapterScreenContent(this.chapterContent, this.isRefreshing, this.isAddingAllowed, this.addToIcxState, this.showAddButton, this.isAddBtnEnabled, this.showHeader, this.smpcChapterType, this.webView, this.coroutineScope, this.snackBarHostState, this.isDarkTheme, this.bottomSheetState, this.onAction, this.paddingState, this.textFieldState, this.selectedChapter, scope, composer, intValue2);
    }
  }
}
