/*
 * Loads purchasable packages through the offerings use case, turns them into selectable
 * SubscriptionNextView items inside one section, and publishes that section as UI state.
 * getSubscriptions runs the fetch on the IO dispatcher, preselects the first item and then emits
 * the state. selectSubscription moves the selected flag from the old item to the new one. uiState
 * keeps the upstream flow active according to WhileUiSubscribed.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionSelectionViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(SubscriptionsUiState())
    val uiState = _uiState.stateIn(
            scope = viewModelScope,
            started = WhileUiSubscribed,
            initialValue = SubscriptionsUiState()
    )

    var selectedSubscriptionNextView: SubscriptionNextView? = null
    private var subscriptionFetchJob: Job? = null

    /**
     * Returns an empty list on Failure, after logging the error message, and also when Success
     * carries a null package list; every item starts unselected.
     */
    suspend fun getLatestOfferings(): List<SubscriptionNextView> {
        val result = mutableListOf<SubscriptionNextView>()
        when (val offeringsResult = getOfferingsUseCase()) {
            is OfferingsResult.Failure -> {
                CrashAnalytics.logException(offeringsResult.purchasesError.message)
            }

            is OfferingsResult.Success -> {
                val rcPackages = offeringsResult.listOfPackages
                rcPackages?.let { packages -> result.addAll(packages.map { SubscriptionNextView(it, false) }) }
            }
        }
        return result
    }

    fun getSubscriptions() {
        // Skips a new fetch while one is still running; once that job has finished, calling again
        // fetches again.
        if (subscriptionFetchJob?.isActive == true) return
        subscriptionFetchJob = viewModelScope.launch {
            val section = Section("section_id_subscription_selection_picker", ArrayList(), addHeadingSpace = false)
            val subscriptions = withContext(ioDispatcher) {
                getLatestOfferings()
            }
            // When nothing is returned the selection is left as it was, and an empty section is
            // still published below.
            if (subscriptions.isNotEmpty()) {
                selectedSubscriptionNextView = subscriptions.first()
                selectedSubscriptionNextView!!.setIsSelected(true)
                section.add(subscriptions)
            }
            _uiState.value = SubscriptionsUiState(listOf(section))
        }
    }

    fun isSubscriptionSelected(): Boolean = selectedSubscriptionNextView != null

    public override fun onCleared() {
        super.onCleared()
        // Drops the reference to the selected item when the view model is cleared.
        selectedSubscriptionNextView = null
    }

    fun selectSubscription(selectedSubscriptionNextView: SubscriptionNextView) {
        // Clears the old item's flag first, so these calls leave at most one item flagged as
        // selected.
        this.selectedSubscriptionNextView?.setIsSelected(false)
        this.selectedSubscriptionNextView = selectedSubscriptionNextView
        selectedSubscriptionNextView.setIsSelected(true)
    }
}
