/*
 * Loads one SmPC chapter of a drug and turns each loading result into screen state. It also tracks
 * the user's entitlements and whether the drug is saved to the interactions list.
 * fetchSmpcChapterInfo must run first: it starts one coroutine that copies entitlements into a
 * private flow and another that maps chapter results into chapter state. The public
 * smpcChapterUiState combines those two flows with the add-to-interactions flow. Every state built
 * by a result carries an accept lambda bound to that fetch's context, and the UI sends its actions
 * back through it into doAction. Calling the fetch again cancels both earlier coroutines before
 * starting new ones.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.app.analytics.sendRecentUpdateTappedEvent
import com.fenritra.drugs.app.analytics.sendShortcutArrowTapped
import com.fenritra.drugs.app.analytics.sendShortcutBottomSheetCollapsed
import com.fenritra.drugs.app.analytics.sendShortcutDeselected
import com.fenritra.drugs.app.analytics.sendShortcutTapped
import com.fenritra.drugs.app.analytics.sendToolOpenedInDosingChapterEvent
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.interactionsList.InteractionsListActivity
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Three private mutable flows feed the single public state. Until fetchSmpcChapterInfo runs, the
 * UI sees only default-constructed states. toolManager is only read in this class, through
 * getDosingToolForDrug.
 */
@HiltViewModel
class SmpcChapterViewModel @Inject constructor(
   @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
   private val getSmpcChapterUseCase: GetSmpcChapterUseCase,
   private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
   private val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
   private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
   private val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
   private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
   private var toolManager: ToolsManager,
   private val analyticsUtil: AnalyticsUtil,
   private val configCatWrapper: ConfigCatWrapper
) : BaseViewModel() {

   /**
    * Written only by the chapter collector in fetchSmpcChapterInfo. It holds the content, the
    * loading and error flags, and the accept lambda.
    */
   private val _smpcChapterUiState =
      MutableStateFlow<SmpcChapterUiState>(SmpcChapterUiState())
   /**
    * Starts as an empty set, so isUserNotSubscribed is true before any entitlements arrive. The
    * entitlements stateIn then emits null first, which also counts as not subscribed.
    */
   private val _userEntitlements = MutableStateFlow<Set<String>?>(emptySet())
   /**
    * Written from IO coroutines by setAddToIcxInitialState and addRemoveToInteractions. Neither
    * write is ordered against the other, so the last write wins.
    */
   private val _addToIcxUiState = MutableStateFlow<AddToIcxUiState>(AddToIcxUiState())
   /**
    * Kept so that a later fetch can cancel this collector; otherwise two entitlement collectors
    * would keep writing the same flow.
    */
   private var entitlementsJob: Job? = null
   /**
    * Kept so that a later fetch can cancel the older chapter collector before its results
    * overwrite the new chapter's state.
    */
   private var chapterJob: Job? = null
   /**
    * The UI reads only this merged flow. isUserNotSubscribed is true when the entitlements are
    * null or an empty set. The add-to-interactions state always replaces whatever addToIcxUiState the
    * chapter state held.
    */
   val smpcChapterUiState: StateFlow<SmpcChapterUiState> = combine(
      _smpcChapterUiState,
      _userEntitlements,
      _addToIcxUiState
   ){ smpcChapterUiState, userEntitlements, addToIcxUiState ->
      smpcChapterUiState.copy(
         isUserNotSubscribed = userEntitlements.isNullOrEmpty(),
         addToIcxUiState = addToIcxUiState
      )
   }.stateIn(viewModelScope, whileUiSubscribed, SmpcChapterUiState())

   /**
    * Every UI action arrives here through accept. The context is the one passed to the latest
    * fetch, taken into the state from its first (loading) result on.
    */
   private fun doAction(context: Context, action: SmpcChapterAction) {
      // Most branches pass the action's fields unchanged to a private method.
      // SendRecentUpdateTapped is the only branch that calls analytics directly, and it prefixes
      // the chapter's analytics name, so a name X is reported as "SmPC - X".
      when (action) {
         is SmpcChapterAction.AddToInteractionsClick ->
            addRemoveToInteractions(
               context,
               action.drugName,
               action.registrationId,
               action.state
            )

         is SmpcChapterAction.OpenDosingTool -> onToolClick(
            context,
            action.toolId,
            action.drugName
         )

         is SmpcChapterAction.OpenPaywallCTA -> onPaywallCTAClick(
            context,
            action.paywallSource
         )

         is SmpcChapterAction.OpenPaywallInteractionsCount -> onPaywallInteractionsCountClick(
            context,
            action.paywallSource
         )

         is SmpcChapterAction.SendBottomSheetCollapsed -> sendBottomSheetCollapsed()
         is SmpcChapterAction.SendShortcutDeselected -> sendShortcutDeselected(action.shortcutType)
         is SmpcChapterAction.SendShortcutTapped -> sendShortcutTapped(action.shortcutType)
         is SmpcChapterAction.SendShortcutArrowTapped -> sendShortcutArrowTapped(
            action.shortcutType,
            action.positionNavigatedTo,
            action.numberOfPositions,
            action.drugName
         )

         is SmpcChapterAction.Retry -> retry(
            action.drugUuid,
            action.drugName,
            action.chapter,
            context
         )
         is SmpcChapterAction.SnackBarActionClick -> getSnackbarAction(context)
         is SmpcChapterAction.OpenInteractionsCounter -> onInteractionsCounterClick(
            context,
            action.registrationId,
            action.drugName,
            action.fromAnalytics
         )
         is SmpcChapterAction.SendDosingToolOpened -> sendToolUrlClickAnalytics(action.uri)
         is SmpcChapterAction.SendRecentUpdateTapped -> analyticsUtil.sendRecentUpdateTappedEvent(
            action.drugName,
            "SmPC - ${action.navigatedTo.smpcChapterAnalyticsEventName}",
            action.newState
         )
      }
   }

   /**
    * Builds an ACTION_VIEW deep link from the app's own scheme string. setPackage limits
    * resolution to this app's package.
    */
   private fun getSnackbarAction(context: Context){
      val i = Intent(Intent.ACTION_VIEW)
      val scheme = context.getString(R.string.scheme)
      i.data = Uri.parse(
         String.format(
            Locale.getDefault(),
            "%s://interactions",
            scheme
         )
      )
      i.setPackage(context.packageName)

      context.startActivity(i)
   }

   /**
    * The from argument is passed through as the last intent argument, so analytics on the list
    * screen can see where the user came from.
    */
   private fun onInteractionsCounterClick(
      context: Context,
      registrationId: String?,
      drugName : String?,
      from: String
   ) {
      // A null or empty registrationId does nothing. The !! below is reached only after this check
      // has passed.
      if (!TextUtils.isEmpty(registrationId))
         context.startActivity(
            InteractionsListActivity.newIntent(
               context,
               registrationId!!,
               true,
               drugName,
               null,
               null,
               from
            )
         )
   }

   private fun onPaywallCTAClick(context: Context, paywallSource: PaywallSource) {
      context.launchPaywalls(
         configCatWrapper,
         paywallSource
      )
   }

   /**
    * Same call as the CTA handler; the two actions differ only in the PaywallSource the caller
    * supplies.
    */
   private fun onPaywallInteractionsCountClick(context: Context, paywallSource: PaywallSource) {
      context.launchPaywalls(
         configCatWrapper,
         paywallSource
      )
   }

   private fun onToolClick(context: Context, toolId: String?, drugName: String?) {
      if (!TextUtils.isEmpty(toolId)) {
         val i = Intent(Intent.ACTION_VIEW)
         val string = context.getString(R.string.scheme) + "://" +
                 "tool" + "/" + toolId + "?from=" + Uri.encode("SmPC chapter") + "&drug=" + Uri.encode(drugName)
         i.data = Uri.parse(string)
         i.setPackage(context.packageName)
         context.startActivity(i)
      }
   }

   private fun retry(
      drugUuid: String,
      drugName: String,
      chapter: SmpcChapterType,
      context: Context
   ) {
      // Repeats the whole fetch with the same arguments. The Loading result then sets isContentLoading
      // again.
      fetchSmpcChapterInfo(drugUuid, drugName, chapter, context)
   }

   private fun sendBottomSheetCollapsed(){
      analyticsUtil.sendShortcutBottomSheetCollapsed()
   }

   /**
    * The name passed in is the drug's registered name, so the item is reported as a drug. The
    * source is tagged as the SmPC chapter.
    */
   private fun sendIcAddItemEvent(drugRegisteredName: String) {
      analyticsUtil.sendIcAddItemEvent(
         title = drugRegisteredName,
         isDrug = true,
         index = null,
         from = "SmPC chapter"
      )
   }

   private fun sendShortcutArrowTapped(
      shortcutType: String,
      positionNavigatedTo: String,
      numberOfPositions: String,
      drugName: String
   ) {
      // Position and count arrive as strings and are forwarded as given, without parsing.
      analyticsUtil.sendShortcutArrowTapped(shortcutType, positionNavigatedTo, numberOfPositions, drugName)
   }

   private fun sendShortcutDeselected(shortcutType: String) {
      analyticsUtil.sendShortcutDeselected(shortcutType)
   }

   private fun sendShortcutTapped(shortcutType: String) {
      analyticsUtil.sendShortcutTapped(shortcutType)
   }

   private fun sendSmpcChapterAnalytics(
      context: Context,
      origin: String,
      status: String,
      endpoint : String
   ) {
      // Every load outcome is reported with an origin ("API" or "database"), a status text and the
      // chapter's endpoint name. The context parameter plays no part in the event.
      analyticsUtil.sendDrugDetailDataLoading(
         origin = origin,
         status = status,
         endpoint = endpoint
      )
   }

   private fun sendToolUrlClickAnalytics(url: Uri) {
      // Precondition: a chapter must already have loaded. content and its drugName are
      // dereferenced with !!, so before a successful result this throws a NullPointerException.
      analyticsUtil.sendToolOpenedInDosingChapterEvent(
         _smpcChapterUiState.value.content?.drugName!!,
         url
      )
   }

   /**
    * Called again on every API or local result, so the saved check is repeated for each emission.
    * A null registrationId leaves the current add-to-interactions state unchanged.
    */
   private fun setAddToIcxInitialState(registrationId: String?){

      if (registrationId != null) {
         viewModelScope.launch(ioDispatcher) {
            // Runs on the IO dispatcher. A saved drug shows REMOVE and an unsaved one shows ADD.
            val isSaved = isInteractionDrugSavedUseCase(registrationId)

            if (isSaved) {
               _addToIcxUiState.value = AddToIcxUiState(AddToIcxState.REMOVE)
            } else {
               _addToIcxUiState.value = AddToIcxUiState(AddToIcxState.ADD)
            }
         }
      }
   }

   /**
    * state is the button's current state, which decides the action. API_CALL is handled like ADD,
    * so a tap while a request is pending, or after a no-internet popup, tries the add again. A
    * null registrationId does nothing. Any other state falls into the empty else branch.
    */
   private fun addRemoveToInteractions(
      context : Context,
      drugName: String,
      registrationId: String?,
      state: AddToIcxState
   ) {
      if (registrationId != null) {
         viewModelScope.launch(ioDispatcher) {
            when (state) {
               AddToIcxState.API_CALL,
               AddToIcxState.ADD -> {
                  // The request is marked as in flight before the remote lookup, so repeated taps
                  // arrive here as API_CALL.
                  _addToIcxUiState.value = AddToIcxUiState(AddToIcxState.API_CALL)

                  when (val result = getInteractionDrugFromRemoteByIxIdUseCase(registrationId)) {
                     is InteractionDrugRemoteResult.Result -> {
                        // The fetched drug is converted to the interaction base type and saved as
                        // a one-element array. Only then is the analytics event sent and the state
                        // flipped to REMOVE with a snackbar.
                        icxSaveIxDrugUseCase(arrayOf(result.drug.toInteractionBase()))
                        sendIcAddItemEvent(drugName)

                        _addToIcxUiState.value = AddToIcxUiState(
                           AddToIcxState.REMOVE,
                           showSnackBar = true
                        )
                     }
                     is InteractionDrugRemoteResult.InternetError -> {
                        // The state stays at API_CALL while the popup is shown. Because API_CALL
                        // is treated like ADD, the next tap retries the remote lookup.
                        _addToIcxUiState.value = AddToIcxUiState(
                           AddToIcxState.API_CALL,
                           showNoInternetIcxPopup = true
                        )
                     }
                     is InteractionDrugRemoteResult.NoDrug -> {
                        // Returns to ADD with the not-found popup so the user can try again.
                        _addToIcxUiState.value = AddToIcxUiState(
                           AddToIcxState.ADD,
                           showNoIcxDrugFoundPopup = true
                        )
                     }
                  }
               }
               AddToIcxState.REMOVE -> {
                  // Removal is local by registration id, with no remote call, and the button goes
                  // straight back to ADD.
                  removeDrugByIxIdUseCase.invoke(arrayOf(registrationId))
                  _addToIcxUiState.value = AddToIcxUiState(AddToIcxState.ADD)
               }

               else -> {}
            }
         }
      }
   }

   /**
    * Public entry point, also reached through Retry. The context given here is captured by every
    * accept lambda and flag check in this fetch.
    */
   fun fetchSmpcChapterInfo(
      drugUuid: String,
      drugName: String,
      chapter: SmpcChapterType,
      context: Context
   ) {
      // Keep the user's entitlements up to date
      entitlementsJob?.cancel()
      // stateIn runs in this job's own scope with an initial null, and collectLatest copies each
      // value into _userEntitlements. Cancelling the job therefore also stops the upstream
      // entitlements flow.
      entitlementsJob = viewModelScope.launch(ioDispatcher) {
         getUserEntitlementsUseCase()
            .stateIn(this, whileUiSubscribed, null)
            .collectLatest { userEntitlements ->
               _userEntitlements.update { userEntitlements }
            }
      }

      // Cancelling first means that only the newest drug and chapter pair can write
      // _smpcChapterUiState.
      chapterJob?.cancel()
      chapterJob = viewModelScope.launch(ioDispatcher) {
         // The timing event starts before the first result arrives.
         analyticsUtil.startTimingEvent("Drug details data loading")

         // The offline-access permission is evaluated once, when the fetch starts, and is passed
         // as the third argument.
         getSmpcChapterUseCase
            .invoke(drugUuid, chapter, FreemiumUtil.canAccessOfflineMode(context))
            .collectLatest { result ->
               // Feature flags are evaluated again for every emitted result
               val dosingShortcutsFeatureFlag = configCatWrapper.getBooleanValue(
                  ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_ENABLED.id,
                  false
               ) && FreemiumUtil.canAccessDosingShortcuts(context)

               // The force flag defaults to false and is not combined with any freemium check; it
               // only drives showLimitedTimeLabel.
               val dosingShortcutsForceFlag = configCatWrapper.getBooleanValue(
                  ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_UNLOCKED_FOR_BASIC_USERS.id,
                  false
               )
               // This flag and the interactions-list flag default to true. The feature still stays
               // hidden when the matching FreemiumUtil check fails.
               val canAccessDrugChanges = configCatWrapper.getBooleanValue(
                  ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id,
                  true
               ) && FreemiumUtil.canAccessDrugChanges(context)

               val canAccessInteractionsList = configCatWrapper.getBooleanValue(
                  ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_LIST_ENABLED.id,
                  true
               ) && FreemiumUtil.canAccessInteractionsList(context)

               // Loading keeps the earlier content and flags, and only sets isContentLoading and
               // installs accept. LocalDrugNotFoundError also copies the old state but keeps the
               // previous accept lambda.
               when (result) {
                  is SmpcChapterResult.Loading -> _smpcChapterUiState.value =
                     _smpcChapterUiState.value.copy(isContentLoading = true, accept = { action -> doAction(context, action) })

                  is SmpcChapterResult.ApiResult -> {

                     sendSmpcChapterAnalytics(
                        context = context,
                        origin = "API",
                        status = "Success",
                        endpoint = chapter.smpcChapterAnalyticsEndPointEventName
                     )
                     // Called before the state is built. Its coroutine may finish later, but it
                     // writes a separate flow, so the order of the two writes does not matter.
                     setAddToIcxInitialState(result.smcpChaptersView.registrationId)

                     // Content keeps the drug name passed by the caller. The state's name
                     // comes from the fetched view.
                     var content = SmpcChapterContent(
                        registrationId = result.smcpChaptersView.registrationId,
                        disclaimer = result.smcpChaptersView.disclaimer,
                        content = result.smcpChaptersView.content,
                        drugName = drugName,
                        smpcChapterLinksView = result.smcpChaptersView.smpcChapterLinks?.getChapter(chapter.id),
                        interactionsCount = result.smcpChaptersView.interactionsCount,
                        smpcChanges = result.smcpChaptersView.summaryOfChanges
                     )

                     // The tool is looked up by drug uuid, not by registration id. When no tool is
                     // found, content keeps the tool value that SmpcChapterContent has by default.
                     val tool = toolManager.getDosingToolForDrug(drugUuid)
                     if (tool != null) {
                        val chapterTool =
                           SmpcChapterTool(id = tool.id, tool.localizedTitle)
                        content = content.copy(tool = chapterTool)
                     }

                     // A new state rather than a copy. Fields not named here, such as
                     // showInternetError and showGeneralError, take the state class's defaults
                     // instead of keeping earlier error values. The API branch fills in
                     // interactionsCount and always passes the chapter links.
                     _smpcChapterUiState.value = SmpcChapterUiState(
                        name = result.smcpChaptersView.name,
                        content = content,
                        isContentLoading = false,
                        localDrugNotFoundError = false,
                        showUpdatedSmpcView = canAccessDrugChanges,
                        showLimitedTimeLabel = dosingShortcutsForceFlag,
                        showInteractionsList =canAccessInteractionsList,
                        showShortcuts = dosingShortcutsFeatureFlag,
                        accept = { action -> doAction(context, action) }
                     )
                  }

                  is SmpcChapterResult.LocalResult -> {
                     sendSmpcChapterAnalytics(
                        context = context,
                        origin = "database",
                        status = "Success",
                        endpoint = chapter.smpcChapterAnalyticsEndPointEventName
                     )
                     setAddToIcxInitialState(result.smcpChaptersView.registrationId)

                     // Differs from the API branch in two ways. Chapter links are passed only when
                     // the shortcuts flag is on, and interactionsCount is not set, so it takes
                     // SmpcChapterContent's default.
                     var content = SmpcChapterContent(
                        registrationId = result.smcpChaptersView.registrationId,
                        disclaimer = result.smcpChaptersView.disclaimer,
                        content = result.smcpChaptersView.content,
                        drugName = drugName,
                        smpcChapterLinksView = if (dosingShortcutsFeatureFlag) {
                           result.smcpChaptersView.smpcChapterLinks?.getChapter(chapter.id)
                        } else {
                           null
                        },
                        smpcChanges = result.smcpChaptersView.summaryOfChanges
                     )

                     val tool = toolManager.getDosingToolForDrug(drugUuid)
                     if (tool != null) {
                        val chapterTool =
                           SmpcChapterTool(id = tool.id, tool.localizedTitle)
                        content = content.copy(tool = chapterTool)
                     }

                     _smpcChapterUiState.value = SmpcChapterUiState(
                        name = result.smcpChaptersView.name,
                        content = content,
                        isContentLoading = false,
                        localDrugNotFoundError = false,
                        showUpdatedSmpcView = canAccessDrugChanges,
                        showLimitedTimeLabel = dosingShortcutsForceFlag,
                        showInteractionsList =canAccessInteractionsList,
                        showShortcuts = dosingShortcutsFeatureFlag,
                        accept = { action -> doAction(context, action) }
                     )
                  }

                  is SmpcChapterResult.LocalDrugNotFoundError -> _smpcChapterUiState.value =
                     _smpcChapterUiState.value.copy(
                        isContentLoading = false,
                        localDrugNotFoundError = true
                     )

                  is SmpcChapterResult.Error -> when (result.error) {
                     is DrugDetailsError.NoNetworkError -> {
                        // The throwable is sent to crash reporting before the analytics event, and
                        // then the screen state is updated.
                        CrashAnalytics.logException(result.error.throwable)
                        sendSmpcChapterAnalytics(
                           context = context,
                           origin = "API",
                           status = "Error connection",
                           endpoint = chapter.smpcChapterAnalyticsEndPointEventName
                        )
                        // Because this is a copy, the previous content stays on screen. An earlier
                        // showGeneralError also stays set next to showInternetError until a
                        // successful result builds a fresh state.
                        _smpcChapterUiState.value =
                           _smpcChapterUiState.value.copy(
                              isContentLoading = false,
                              localDrugNotFoundError = false,
                              showInternetError = true,
                              accept = { action -> doAction(context, action) }
                           )
                     }

                     is DrugDetailsError.TimeoutError -> {
                        // A timeout gives the same screen state as a missing network. Only the
                        // analytics status text, "API timeout", differs.
                        CrashAnalytics.logException(result.error.throwable)
                        sendSmpcChapterAnalytics(
                           context = context,
                           origin = "API",
                           status = "API timeout",
                           endpoint = chapter.smpcChapterAnalyticsEndPointEventName
                        )
                        _smpcChapterUiState.value =
                           _smpcChapterUiState.value.copy(
                              isContentLoading = false,
                              localDrugNotFoundError = false,
                              showInternetError = true,
                              accept = { action -> doAction(context, action) }
                           )
                     }

                     is DrugDetailsError.GeneralNetworkError -> {
                        // Logged and reported like the other network errors, with the status
                        // "Error other".
                        CrashAnalytics.logException(result.error.throwable)
                        sendSmpcChapterAnalytics(
                           context = context,
                           origin = "API",
                           status = "Error other",
                           endpoint = chapter.smpcChapterAnalyticsEndPointEventName
                        )
                        // A general network error sets showGeneralError instead of
                        // showInternetError. The previous content is kept.
                        _smpcChapterUiState.value =
                           _smpcChapterUiState.value.copy(
                              isContentLoading = false,
                              localDrugNotFoundError = false,
                              showGeneralError = true,
                              accept = { action -> doAction(context, action) }
                           )
                     }
                  }
               }
            }
      }
   }
}
