/*
 * Shows one SmPC chapter of a drug and handles the taps on it. SmpcChapter asks the view model for
 * the chapter and then picks one screen from the UI state: a spinner, an error screen, or
 * ChapterScreen. ChapterScreen keeps a single WebView and some shared state: the chosen shortcut,
 * the segment index, and the pixel heights of the content above the web view. Taps on shortcuts go
 * through onNewShortcut and scrollToSegment. scrollToSegment asks the page for an anchor's offset
 * and scrolls the outer column by that offset plus those heights. Every action goes to the view
 * model through uiState.accept, so a null accept turns all taps into no-ops.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.sections.ErrorContent
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.newDrugDetails.smpcChapters.AddToIcxUiState
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterAction
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterUiState
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * One SmPC chapter of one drug: the chapter HTML in a web view, with the recent-changes summary,
 * the interactions counter, the dosing tool and the add-to-interactions button around it, and the
 * dosing shortcuts in a bottom sheet. Everything the user does goes to the view model as a
 * SmpcChapterAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmpcChapter(
    drugUuid: String,
    drugName: String,
    chapter: SmpcChapterType,
    selectedShortcutCategoryId: String?,
    showAddToIcx: Boolean,
    viewModel: SmpcChapterViewModel = hiltViewModel(),
) {
    // Read during composition, because the effect below is a coroutine and cannot read a
    // composition local itself.
    val context = LocalContext.current
    // Runs once on first composition and again only when drugUuid or chapter changes. A new
    // drugName alone does not fetch again.
    LaunchedEffect(drugUuid, chapter) {
        viewModel.fetchSmpcChapterInfo(drugUuid, drugName, chapter, context)
    }
    // The flow is collected only while the lifecycle is at least STARTED, so state sent while the
    // screen is stopped shows up when it restarts.
    val uiState by viewModel.smpcChapterUiState.collectAsStateWithLifecycle()
    val content = uiState.content

    Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // The first matching branch wins. The spinner shows only while loading with no content
        // yet, so a reload keeps the old chapter on screen. Any error flag hides content that is
        // already loaded. If nothing matches, the box stays empty.
        when {
            uiState.isContentLoading && content == null ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

            // Retry sends the same drug and chapter the screen was opened with. With a null accept
            // the button does nothing.
            uiState.showInternetError ->
                InternetErrorScreen { uiState.accept?.invoke(SmpcChapterAction.Retry(drugUuid, drugName, chapter)) }

            uiState.showGeneralError ->
                GeneralErrorScreen { uiState.accept?.invoke(SmpcChapterAction.Retry(drugUuid, drugName, chapter)) }

            // A drug missing from the local database reuses the no-internet title together with
            // the pro-user body text.
            uiState.localDrugNotFoundError ->
                ErrorContent(
                    errorTextTitle = stringResource(R.string.database_connection_no_internet_error_title),
                    errorTextDescription = stringResource(R.string.database_connection_no_internet_error_pro_user_body),
                )

            content != null -> ChapterScreen(uiState, content, chapter, selectedShortcutCategoryId, showAddToIcx)
        }
    }
}

/**
 * Lays out the chapter: the bottom sheet with dosing shortcuts, a snackbar host, and a scrolling
 * column with the header rows, the tool row and the web view. It owns the state that onNewShortcut
 * and scrollToSegment change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChapterScreen(
    uiState: SmpcChapterUiState,
    content: SmpcChapterContent,
    chapter: SmpcChapterType,
    selectedShortcutCategoryId: String?,
    showAddToIcx: Boolean,
) {
    // Every action below is sent with accept?.invoke, so a null accept drops it silently.
    val accept = uiState.accept
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberBottomSheetScaffoldState(snackbarHostState = snackbarHostState)
    val context = LocalContext.current
    // Created once for as long as ChapterScreen stays composed, so recompositions reuse the same
    // page. The effect below destroys it when ChapterScreen leaves composition, and the WebView
    // must not be used after that.
    val webView = remember { WebView(context) }
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    // ChapterWebView's client sets this to true once the page has loaded, and that relaunches the
    // effect keyed on it.
    val isWebViewLoaded = remember { mutableStateOf(false) }
    // Height in pixels of the header column above the tool row, measured on every layout pass.
    // scrollToSegment adds it to the page offset.
    val disclaimerHeight = remember { mutableStateOf(0) }
    // Pixel height of the tool row, written by ToolListItem. It stays 0 when the chapter has no
    // tool.
    val toolHeight = remember { mutableIntStateOf(0) }
    val selectedShortcut = remember { mutableStateOf<ChapterShortcutType?>(null) }
    val shortcutNavigationVisible = remember { mutableStateOf(false) }
    // Index of the segment shown in the shortcut navigation. It is set before the scroll finishes,
    // even when the anchor is never found.
    val currentSegmentIndex = remember { mutableStateOf(0) }
    // Holds the segment count of the last shortcut chosen through onNewShortcut. Deselecting a
    // shortcut leaves it unchanged.
    val segment = remember { mutableStateOf(0) }
    // Basic users get the shortcuts only while they are unlocked for everybody.
    val isLockedForBasicUsers = uiState.isUserNotSubscribed && !uiState.showLimitedTimeLabel
    val links = content.smpcChapterLinksView
    // The sheet is shown only with shortcut links. Otherwise its peek height is 0 dp and it has no
    // content.
    val hasShortcuts = uiState.showShortcuts && links != null

    // Runs on first composition with false and again whenever the loaded flag changes, so the
    // callee sees the state both before and after loading.
    LaunchedEffect(isWebViewLoaded.value) {
        loadShortcutAfterWebViewLoaded(
            isWebViewLoaded, selectedShortcutCategoryId, isLockedForBasicUsers, accept, content, webView, scope,
            scrollState, disclaimerHeight, toolHeight, selectedShortcut, shortcutNavigationVisible,
            currentSegmentIndex, segment,
        )
    }
    // Lives as long as the scaffold state and passes sheet changes to the view model.
    LaunchedEffect(scaffoldState) { collectSheetValue(scaffoldState, accept) }
    // Composed on every pass so that a new addToIcxUiState can show its snackbar or dialog.
    AddToIcxMessages(uiState.addToIcxUiState, snackbarHostState, accept)

    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = if (hasShortcuts) 96.dp else 0.dp,
        sheetContent = {
            if (hasShortcuts) {
                ChapterBottomSheetContent(
                    title = {
                        BottomSheetTitle(title = stringResource(R.string.dosing_shortcuts_component_title)) {
                            // The limited-time label takes priority over the pro label.
                            // Subscribers outside a limited-time offer get no label.
                            if (uiState.showLimitedTimeLabel) LimitedTimeLabel(title = stringResource(R.string.limited_time))
                            else if (uiState.isUserNotSubscribed) ProOnlyLabel()
                        }
                    },
                    content = {
                        val type = selectedShortcut.value
                        val segments = type?.let { links?.getCategory(it.id)?.segments }.orEmpty()
                        if (type != null && shortcutNavigationVisible.value && segments.isNotEmpty()) {
                            // Both arrows send the same analytics, with the index and segment
                            // count as strings, and then scroll to the index they receive. For
                            // example, index 1 of 3 sends "1" and "3".
                            ShortcutsNavigation(
                                hasDosingShortcuts = true,
                                currentAnchor = currentSegmentIndex.value,
                                segmentDisplayName = segments.getOrNull(currentSegmentIndex.value)?.segmentDisplayName.orEmpty(),
                                dosingShortcutsCount = segments.size,
                                onUpClick = { index ->
                                    accept?.invoke(
                                        SmpcChapterAction.SendShortcutArrowTapped(type.analyticsId, index.toString(), segments.size.toString(), content.drugName),
                                    )
                                    scrollToSegment(index, segments[index].anchor, webView, scope, scrollState, disclaimerHeight, toolHeight, currentSegmentIndex)
                                },
                                onDownClick = { index ->
                                    accept?.invoke(
                                        SmpcChapterAction.SendShortcutArrowTapped(type.analyticsId, index.toString(), segments.size.toString(), content.drugName),
                                    )
                                    scrollToSegment(index, segments[index].anchor, webView, scope, scrollState, disclaimerHeight, toolHeight, currentSegmentIndex)
                                },
                            )
                        }
                    },
                ) {
                    // One chip per ChapterShortcutType. A chip is enabled only when its category
                    // has at least one segment.
                    ChapterShortcutType.entries.forEach { type ->
                        ChapterShortcut(
                            type = type,
                            isSelected = selectedShortcut.value == type,
                            isEnabled = !links?.getCategory(type.id)?.segments.isNullOrEmpty(),
                            modifier = Modifier.weight(1f),
                            selectedType = selectedShortcut.value,
                        ) { selected ->
                            if (selected == null) {
                                // A null selection means the chip was tapped again. This clears
                                // the selection and hides the navigation but keeps the index and
                                // count.
                                accept?.invoke(SmpcChapterAction.SendShortcutDeselected(type.analyticsId))
                                selectedShortcut.value = null
                                shortcutNavigationVisible.value = false
                            } else {
                                // Analytics, the paywall check and the first scroll all happen in
                                // onNewShortcut.
                                onNewShortcut(
                                    isLockedForBasicUsers, accept, content, webView, scope, scrollState, disclaimerHeight,
                                    toolHeight, selectedShortcut, shortcutNavigationVisible, currentSegmentIndex, segment, selected,
                                )
                            }
                        }
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState),
        ) {
            // The measured height covers everything in this column, so adding or removing a row
            // here shifts every shortcut target by that amount.
            Column(modifier = Modifier.onGloballyPositioned { disclaimerHeight.value = it.size.height }) {
                // The add row needs a registration id as well as the caller's permission.
                if (showAddToIcx && content.registrationId != null) {
                    AddToInteractionsRow(uiState, content)
                }
                // Users allowed the updated view get the collapsible change text. Other
                // non-subscribers get the paywall button instead. Subscribers without the updated
                // view see nothing here.
                if (!content.smpcChanges.isNullOrEmpty()) {
                    if (uiState.showUpdatedSmpcView) {
                        CollapsibleTextView(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            buttonText = stringResource(R.string.smpc_updates_drug_details_cell_title),
                            expandedText = content.smpcChanges,
                            trailingContent = { smpcUpdatesLabel() },
                        ) { expanded ->
                            accept?.invoke(
                                SmpcChapterAction.SendRecentUpdateTapped(content.drugName, chapter, if (expanded) "Expanded" else "Collapsed"),
                            )
                        }
                    } else if (uiState.isUserNotSubscribed) {
                        SmpcPaywallChapterPaywallCta {
                            accept?.invoke(SmpcChapterAction.OpenPaywallCTA(PaywallSource.DRUG_CHANGE_CHAPTER))
                        }
                    }
                }
                // Users allowed the interactions list open it. Everyone else gets the paywall for
                // that source.
                InteractionsCounter(type = chapter, list = content.interactionsCount) {
                    if (uiState.showInteractionsList) {
                        accept?.invoke(SmpcChapterAction.OpenInteractionsCounter(content.registrationId, content.drugName, "SmPC chapter"))
                    } else {
                        accept?.invoke(SmpcChapterAction.OpenPaywallInteractionsCount(PaywallSource.INTERACTIONS_LIST_SMPC))
                    }
                }
                if (!content.disclaimer.isNullOrEmpty()) {
                    Text(
                        text = content.disclaimer,
                        style = LocalAppTypography.current.footer,
                        color = LocalAppColors.current.secondary,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            // The tool row sits between the header column and the web view, which is why its
            // height is added separately from disclaimerHeight.
            content.tool?.let { tool ->
                ToolListItem(
                    chapter = chapter,
                    toolType = tool.id,
                    toolName = tool.localizedTitle,
                    toolHeight = toolHeight,
                    openTool = { accept?.invoke(SmpcChapterAction.OpenDosingTool(tool.id, content.drugName)) },
                )
            }
            // Null chapter HTML loads an empty page.
            ChapterWebView(webView, content.content.orEmpty(), accept, isWebViewLoaded)
        }
    }
}

/**
 * The click is disabled while a request runs. Non-subscribers get the paywall. Others send the
 * current state, so the view model can tell an add from a remove. During the request the icon
 * becomes a spinner, and REMOVE switches both the icon and the text to their remove versions.
 */
@Composable
private fun AddToInteractionsRow(uiState: SmpcChapterUiState, content: SmpcChapterContent) {
    val state = uiState.addToIcxUiState.state
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = state != AddToIcxState.API_CALL) {
                if (uiState.isUserNotSubscribed) {
                    uiState.accept?.invoke(SmpcChapterAction.OpenPaywallCTA(PaywallSource.ADD_TO_INTERACTIONS_SMPC_CHAPTER))
                } else {
                    uiState.accept?.invoke(SmpcChapterAction.AddToInteractionsClick(state, content.drugName, content.registrationId))
                }
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        if (state == AddToIcxState.API_CALL) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            Icon(
                painter = painterResource(if (state == AddToIcxState.REMOVE) R.drawable.ic_remove_minus else R.drawable.ic_add_plus),
                contentDescription = null,
                tint = LocalAppColors.current.accent,
            )
        }
        Text(
            text = stringResource(if (state == AddToIcxState.REMOVE) R.string.ic_drugs_remove_from_ic else R.string.ic_drugs_add_to_ic),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.accent,
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}

/**
 * Reports the outcome of an add to the interaction checker: a snackbar after a save, a dialog when
 * the drug is unknown to the checker or the network is down.
 */
@Composable
private fun AddToIcxMessages(
    addToIcxUiState: AddToIcxUiState,
    snackbarHostState: SnackbarHostState,
    accept: ((SmpcChapterAction) -> Unit)?,
) {
    // Strings are resolved here because stringResource cannot be called inside the effect's
    // coroutine.
    val message = stringResource(R.string.ic_drugs_added_to_ic)
    val action = stringResource(R.string.open)
    // Keyed on the whole state value, so each new value relaunches the effect and shows the
    // snackbar again if showSnackBar is set.
    LaunchedEffect(addToIcxUiState) {
        if (addToIcxUiState.showSnackBar) showScaffoldSnackbar(snackbarHostState, message, action, accept)
    }
    // Reset whenever the state value changes, so a new result can show the dialog again while the
    // same result stays dismissed. If both flags are set, the no-drug texts win.
    val dismissed = remember(addToIcxUiState) { mutableStateOf(false) }
    if (!dismissed.value && (addToIcxUiState.showNoIcxDrugFoundPopup || addToIcxUiState.showNoInternetIcxPopup)) {
        AlertDialog(
            onDismissRequest = { dismissed.value = true },
            confirmButton = {
                TextButton(onClick = { dismissed.value = true }) { Text(stringResource(R.string.ic_action_ok)) }
            },
            title = {
                Text(
                    stringResource(
                        if (addToIcxUiState.showNoIcxDrugFoundPopup) R.string.ic_error_no_drug_title else R.string.database_connection_no_internet_error_title,
                    ),
                )
            },
            text = {
                Text(
                    stringResource(
                        if (addToIcxUiState.showNoIcxDrugFoundPopup) R.string.ic_error_no_drug_description else R.string.database_connection_no_internet_error_free_user_body,
                    ),
                )
            },
        )
    }
}

/**
 * JavaScript is enabled because scrollToSegment reads element offsets with evaluateJavascript.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ChapterWebView(
    webView: WebView,
    html: String,
    accept: ((SmpcChapterAction) -> Unit)?,
    isWebViewLoaded: MutableState<Boolean>,
) {
    val context = LocalContext.current
    // factory configures the remembered WebView instead of creating a new one. update loads the
    // HTML with a null base URL and UTF-8 encoding.
    AndroidView(
        factory = {
            webView.apply {
                settings.javaScriptEnabled = true
                webViewClient = ChapterWebViewClient(accept, context, isWebViewLoaded)
            }
        },
        update = { it.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * A shortcut was chosen: basic users get the paywall, everybody else jumps to the shortcut's first
 * segment in the chapter and gets the up/down navigation between its segments.
 */
internal fun onNewShortcut(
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
    type: ChapterShortcutType,
) {
    // The tap is reported before the lock check, so locked users are counted too.
    accept?.invoke(SmpcChapterAction.SendShortcutTapped(type.analyticsId))
    // A locked user gets the paywall, and the selection, navigation and scroll stay as they were.
    if (isLockedForBasicUsers) {
        accept?.invoke(SmpcChapterAction.OpenPaywallCTA(PaywallSource.DOSING_SHORTCUTS))
        return
    }
    val segments = content.smpcChapterLinksView?.getCategory(type.id)?.segments
    // A category with no segments is ignored without any feedback.
    if (segments.isNullOrEmpty()) return
    selectedShortcut.value = type
    shortcutNavigationVisible.value = true
    // For example, a category with 3 segments sets the count to 3 and scrolls to segment 0.
    segment.value = segments.size
    scrollToSegment(0, segments[0].anchor, webView, scope, scrollState, disclaimerHeight, toolHeight, currentSegmentIndex)
}

/**
 * Scrolls the chapter to the element with the given anchor id: its offset in the page, read from
 * the web view, plus the height of what sits above the web view.
 */
private fun scrollToSegment(
    index: Int,
    anchor: String,
    webView: WebView,
    scope: CoroutineScope,
    scrollState: ScrollState,
    disclaimerHeight: MutableState<Int>,
    toolHeight: MutableState<Int>,
    currentSegmentIndex: MutableState<Int>,
) {
    // The index is stored first, so the navigation updates even if the element is missing.
    currentSegmentIndex.value = index
    val density = webView.resources.displayMetrics.density
    // quote turns the anchor into a JavaScript string literal. The script returns the element's
    // offsetTop in CSS pixels, or -1 when no element has that id.
    webView.evaluateJavascript("(function(){var e=document.getElementById(${org.json.JSONObject.quote(anchor)});return e?e.offsetTop:-1;})()") { result ->
        val offset = result?.toFloatOrNull() ?: -1f
        if (offset >= 0) {
            scope.launch {
                // CSS pixels are scaled to screen pixels, and the header heights are read at
                // callback time. For example, offsetTop 500 at density 2.75 gives 1375, with 300 +
                // 120 = 420 added for the rows above.
                scrollToAnchorOffset(scrollState, (offset * density).toInt(), disclaimerHeight.value + toolHeight.value)
            }
        }
    }
}
