/*
 * Applies a preselected shortcut category once the chapter's web view is ready, passing all the
 * shared Compose state straight through to onNewShortcut. It is a one-shot check rather than a
 * wait: it returns at once if the page has not loaded. It only has an effect when it is invoked
 * again after isWebViewLoaded becomes true.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterAction
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Once the web view has loaded, waits briefly and then applies the preselected
// shortcut category, if it maps to a known shortcut type.
internal suspend fun loadShortcutAfterWebViewLoaded(
    isWebViewLoaded: MutableState<Boolean>,
    selectedShortcutCategoryId: String?,
    isLockedForBasicUsers: Boolean,
    accept: ((SmpcChapterAction) -> Unit)?,
    content: SmpcChapterContent,
    webView: WebView,
    scope: CoroutineScope,
    scrollState: ScrollState,
    disclaimerHeight: MutableState<Int>,
    toolHeight: MutableState<Int>,
    selectedShortcut: MutableState<ChapterShortcutType?>,
    shortcutNavigationVisible: MutableState<Boolean>,
    currentSegmentIndex: MutableState<Int>,
    segment: MutableState<Int>,
) {
    // A null or empty category id also ends here, so no shortcut is applied without one.
    if (!isWebViewLoaded.value || selectedShortcutCategoryId.isNullOrEmpty()) return

    // Because of this pause, cancelling the calling coroutine within 150 ms skips the shortcut
    // entirely.
    delay(150)
    // An id that fromId does not recognise yields null, and then nothing happens; a resolved type
    // is passed as the last argument.
    ChapterShortcutType.fromId(selectedShortcutCategoryId)?.let {
        onNewShortcut(
            isLockedForBasicUsers,
            accept,
            content,
            webView,
            scope,
            scrollState,
            disclaimerHeight,
            toolHeight,
            selectedShortcut,
            shortcutNavigationVisible,
            currentSegmentIndex,
            segment,
            it,
        )
    }
}
