/*
 * Loads the recent changes to a drug's SmPC for one drug id and exposes them, joined with the
 * user's entitlements, as a single UI state. fetch collects the changes use case on the IO
 * dispatcher into a private state flow. uiState combines that flow with the entitlements flow and
 * maps each result to data, a loading flag or one of two error flags. The UI sends actions back
 * through a callback carried in every state, and doAction turns them into analytics calls and
 * one-off navigation events on a shared flow. Loading starts in init, and Retry runs the same
 * fetch again.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedInject
import dagger.assisted.AssistedFactory
import dagger.assisted.Assisted
import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendAIFeedback
import com.fenritra.drugs.app.analytics.sendAIReportAnIssue
import com.fenritra.drugs.app.analytics.sendAiNegativeFeedback
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModels.BaseViewModel

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The drug id comes from the assisted Factory when the view model is created; the other
 * dependencies come from Hilt.
 */
@HiltViewModel(assistedFactory = UpdatedSmpcsViewModel.Factory::class)
class UpdatedSmpcsViewModel @AssistedInject constructor(
    @Assisted private val drugUuid: String,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getDrugSmpcsRecentChangesUseCase: GetDrugSmpcsRecentChangesUseCase,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {

    /**
     * A MutableSharedFlow with default settings has no replay, so a navigation event emitted while
     * nothing collects is dropped rather than delivered later.
     */
    private val _navigationEffectUpdatesSmpc = MutableSharedFlow<NavigationEffectUpdatesSmpc>()
    val navigationEffect: SharedFlow<NavigationEffectUpdatesSmpc> = _navigationEffectUpdatesSmpc.asSharedFlow()

    /**
     * Latest result from the use case. It is null until the first emission, which uiState maps to
     * a state with no changes, no loading flag and no error flags.
     */
    private val _smpcChapterUiState = MutableStateFlow<DrugSmpcsRecentChangesResult?>(null)

    /**
     * Recomputed whenever either the result or the entitlements change. For example, an Error
     * holding TimeoutError with entitlements present gives isNoNetworkError true, isGeneralError
     * false, no changes and the entitled flag true.
     */
    val uiState: StateFlow<UpdatedSmpcsUiState> = combine(
        _smpcChapterUiState,
        getUserEntitlementsUseCase(),
    ) { result, entitlements ->
        // Timeouts are shown the same way as a missing connection
        val isNoNetworkError = result is DrugSmpcsRecentChangesResult.Error &&
            (result.error is DrugDetailsError.NoNetworkError || result.error is DrugDetailsError.TimeoutError)
        // Error kinds other than these three set neither error flag.
        val isGeneralError = result is DrugSmpcsRecentChangesResult.Error &&
            result.error is DrugDetailsError.GeneralNetworkError
        // Positional arguments: changes are taken only from an ApiResult, and the entitlement flag
        // is true for any non-null, non-empty entitlements. The last argument is the callback that
        // routes UI actions back into doAction.
        UpdatedSmpcsUiState(
            (result as? DrugSmpcsRecentChangesResult.ApiResult)?.drugSmpcChanges,
            !entitlements.isNullOrEmpty(),
            result is DrugSmpcsRecentChangesResult.Loading,
            isNoNetworkError,
            isGeneralError,
            { action -> doAction(action) },
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = UpdatedSmpcsUiState(),
        )

    /**
     * Loading starts as soon as the view model is created, before any UI subscribes to uiState.
     */
    init {
        fetch()
    }

    /**
     * Where an action has both, the analytics call runs synchronously before the navigation event
     * is launched. The event is therefore recorded even if no collector receives the navigation.
     */
    private fun doAction(action: UpdatedSmpcsAction) {
        when (action) {
            is UpdatedSmpcsAction.Retry -> retry()

            is UpdatedSmpcsAction.NavigateToPaywall -> {
                // emit is a suspending call, so each navigation event is sent from its own
                // coroutine in viewModelScope.
                viewModelScope.launch {
                    _navigationEffectUpdatesSmpc.emit(
                        NavigationEffectUpdatesSmpc.NavigateToPaywall(action.paywallSource),
                    )
                }
            }

            is UpdatedSmpcsAction.NavigateToChapter -> {
                viewModelScope.launch {
                    _navigationEffectUpdatesSmpc.emit(
                        NavigationEffectUpdatesSmpc.NavigateToChapter(
                            action.drugUuid,
                            action.drugName,
                            action.activeIngredient,
                            action.chapterId,
                        ),
                    )
                }
            }

            is UpdatedSmpcsAction.NavigateToDrug -> {
                viewModelScope.launch {
                    _navigationEffectUpdatesSmpc.emit(
                        NavigationEffectUpdatesSmpc.NavigateToDrug(action.drugUuid, action.drugName),
                    )
                }
            }

            is UpdatedSmpcsAction.NavigateToGiveFeedback -> {
                // Negative feedback is tracked with the "Drug change" context before the feedback
                // URL is opened.
                analyticsUtil.sendAiNegativeFeedback(
                    action.drugName,
                    action.drugUuid,
                    "Drug change",
                    null,
                )

                viewModelScope.launch {
                    _navigationEffectUpdatesSmpc.emit(
                        NavigationEffectUpdatesSmpc.NavigateToUrl(action.feedbackUrl),
                    )
                }
            }

            is UpdatedSmpcsAction.SendLikeAnalytics -> {
                // Like and dislike only send analytics; they emit no navigation.
                analyticsUtil.sendAIFeedback(
                    AnalyticsEventNames.Companion.AiFeedbackType.POSITIVE,
                    action.drugName,
                    action.drugUuid,
                    "Drug change",
                    null,
                )
            }

            is UpdatedSmpcsAction.SendDislikeAnalytics -> {
                analyticsUtil.sendAIFeedback(
                    AnalyticsEventNames.Companion.AiFeedbackType.NEGATIVE,
                    action.drugName,
                    action.drugUuid,
                    "Drug change",
                    null,
                )
            }

            is UpdatedSmpcsAction.NavigateToReportIssue -> {
                // Reporting an issue both logs analytics and opens the given URL.
                analyticsUtil.sendAIReportAnIssue(
                    action.drugName,
                    action.drugUuid,
                    "Drug change",
                    null,
                )

                viewModelScope.launch {
                    _navigationEffectUpdatesSmpc.emit(
                        NavigationEffectUpdatesSmpc.NavigateToUrl(action.url),
                    )
                }
            }
        }
    }

    private fun retry() {
        fetch()
    }

    /**
     * Public, so the UI can also trigger a reload. Each call launches a new collection on the IO
     * dispatcher and writes every emitted result, Loading included, into the state flow that
     * uiState reads.
     */
    fun fetch() {
        viewModelScope.launch(ioDispatcher) {
            getDrugSmpcsRecentChangesUseCase(drugUuid).collect {
                _smpcChapterUiState.value = it
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(drugUuid: String): UpdatedSmpcsViewModel
    }
}
