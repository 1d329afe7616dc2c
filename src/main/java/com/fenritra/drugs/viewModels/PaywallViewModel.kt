/*
 * Builds the paywall screen's data: a subscription picker section filled from the offerings use
 * case, and a benefits list filtered by country checks and feature flags. getPaywallData runs at
 * most one fetch at a time in viewModelScope. It turns the offerings into SubscriptionNextView
 * rows, preselects the first row and emits the section into _uiState, which uiState exposes.
 * selectSubscription keeps at most one row marked selected. getBenefits is synchronous and returns
 * its section directly instead of going through the state flow.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.interactions.util.getWhileUiSubscribed
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

import sections.Section2

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PaywallViewModel @Inject constructor(
    application: Application,
    private val configCatWrapper: ConfigCatWrapper,
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : BaseAndroidViewModel(application) {
    private val _uiState = MutableStateFlow(PaywallUiState())
    /**
     * Until the first fetch emits, collectors see an empty PaywallUiState, using the sharing
     * policy from getWhileUiSubscribed.
     */
    val uiState: StateFlow<PaywallUiState> = _uiState
        .stateIn(viewModelScope, getWhileUiSubscribed(), PaywallUiState())

    /**
     * Null means no row is picked, which is what isSubscriptionSelected reports. Only
     * selectSubscription sets it, and onCleared resets it.
     */
    var selectedSubscriptionNextView: SubscriptionNextView? = null
    /**
     * Kept so that getPaywallData can check whether the previous fetch is still active.
     */
    private var subscriptionFetchJob: Job? = null

    /**
     * Returns an empty list when the use case fails, after the error message is logged, or when it
     * succeeds with null packages. Each package becomes a row that starts unselected.
     */
    private suspend fun getLatestOfferings(): List<SubscriptionNextView> {
        val list = mutableListOf<SubscriptionNextView>()
        when (val result = getOfferingsUseCase()) {
            is OfferingsResult.Failure -> {
                CrashAnalytics.logException(result.purchasesError.message)
            }

            is OfferingsResult.Success -> {
                result.listOfPackages?.let { packages ->
                    list.addAll(packages.map { SubscriptionNextView(it, false) })
                }
            }
        }

        return list
    }

    /**
     * The section is returned even when there are no offers, so the UI always gets exactly one
     * picker section, which may be empty.
     */
    private suspend fun getSubscriptions(): ArrayList<Section2> {
        val section = Section(
            "section_id_subscription_selection_picker",
            addHeadingSpace = false,
        )

        val listOfOffers = getLatestOfferings()

        if (listOfOffers.isNotEmpty()) {
            // The first offer is preselected before the rows are added. On a refetch,
            // selectSubscription also unmarks the row from the previous fetch.
            selectSubscription(listOfOffers.first())

            section.add(listOfOffers)
        }

        return arrayListOf<Section2>(section)
    }

    private fun toNextView(benefits: PaywallBenefits): PaywallBenefitNextView {
        return PaywallBenefitNextView(benefits.title, benefits.description, benefits.promo, benefits.proOnly)
    }

    fun getBenefits(): ArrayList<Section2> {
        // Flag defaults apply when no value is available: OCR is off, while dosing shortcuts and
        // the interactions list are on.
        val isInteractionsSupported = CountryDataImpl.isInteractionsSupported(getApplication())
        val isOcrEnabled = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id, false)
        val isDosingShortcutsEnabled = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_ENABLED.id, true)
        val isInteractionsListEnabled = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_LIST_ENABLED.id, true)

        // The order of the adds is the display order, not the enum index. For example, with every
        // check passing, the list begins OCR, INTERACTIONS, QUICK_INTERACTIONS_LIST, OFFLINE.
        val benefits = mutableListOf<Any>().apply {
            if (isOcrEnabled) add(toNextView(PaywallBenefits.OCR))
            if (isInteractionsSupported) {
                add(toNextView(PaywallBenefits.INTERACTIONS))
                // The quick list is nested, so it never appears without INTERACTIONS, whatever its
                // flag says.
                if (isInteractionsListEnabled) add(toNextView(PaywallBenefits.QUICK_INTERACTIONS_LIST))
            }
            add(toNextView(PaywallBenefits.OFFLINE))
            add(toNextView(PaywallBenefits.RESTRICTIONS_OF_USE))
            if (isDosingShortcutsEnabled) add(toNextView(PaywallBenefits.DOSING_SHORTCUTS))
            // AD_FREE is listed only for countries where isProAdSupportedCountry is false.
            if (!CountryDataImpl.isProAdSupportedCountry(getApplication())) add(toNextView(PaywallBenefits.AD_FREE))
            add(toNextView(PaywallBenefits.FENRITRA_MEMBERSHIP))
            add(toNextView(PaywallBenefits.WIDGET))
            add(toNextView(PaywallBenefits.DRUG_SEARCH))
            add(toNextView(PaywallBenefits.ICD))
            add(toNextView(PaywallBenefits.TOOLS))
            if (CountryDataImpl.isCmeSupported(getApplication())) add(toNextView(PaywallBenefits.CME))
        }
        // All benefits go into one section, which carries three header texts.
        return arrayListOf<Section2>(
            SectionWithTwoHeaders(
                "section_id_paywall_benefits",
                benefits,
                R.string.paywall_features_title.toUiText(),
                R.string.paywall_features_basic_title.toUiText(),
                R.string.paywall_features_pro_title.toUiText(),
            ),
        )
    }

    fun getPaywallData() {
        val currentJob = subscriptionFetchJob
        // Skip when a fetch is already running
        if (currentJob?.isActive == true) {
            return
        }
        subscriptionFetchJob = viewModelScope.launch {
            // async followed at once by await runs getSubscriptions to completion within this
            // coroutine before the state is built.
            val result = async {
                getSubscriptions()
            }.await()
            val paywallUiState = PaywallUiState(result)
            // Each emission replaces the whole previous state.
            _uiState.emit(paywallUiState)
        }
    }

    fun isSubscriptionSelected(): Boolean {
        return selectedSubscriptionNextView != null
    }

    override fun onCleared() {
        super.onCleared()

        // Clears the reference so isSubscriptionSelected reports false afterwards.
        selectedSubscriptionNextView = null
    }

    fun selectSubscription(selectedSubscriptionNextView: SubscriptionNextView) {
        // Unmarks the old row first, so only the new row stays selected. Passing the row that is
        // already selected unmarks it and then marks it again, so it ends up selected.
        this.selectedSubscriptionNextView?.setIsSelected(false)
        this.selectedSubscriptionNextView = selectedSubscriptionNextView
        this.selectedSubscriptionNextView?.setIsSelected(true)
    }

    /**
     * The index values are not a dense sequence: 3 is unused, and INTERACTIONS and
     * QUICK_INTERACTIONS_LIST both use 5.
     */
    enum class PaywallBenefits(
        val id: String,
        val index: Int,
        val title: Int,
        val description: Int,
        val proOnly: Boolean,
        val promo: UiText? = null,
    ) {
        DRUG_SEARCH("drug_search", 0, R.string.paywall_feature_1_title, R.string.paywall_feature_1_description, false),
        ICD("icd", 1, R.string.paywall_feature_2_title, R.string.paywall_feature_2_description, false),
        TOOLS("tools", 2, R.string.paywall_feature_3_title, R.string.paywall_feature_3_description, false),
        CME("cme", 4, R.string.paywall_feature_5_title, R.string.paywall_feature_5_description, false),
        INTERACTIONS("interactions", 5, R.string.paywall_feature_12_title, R.string.paywall_feature_12_description, true),
        /**
         * The promo text labels this entry as new.
         */
        QUICK_INTERACTIONS_LIST("quick_interactions_list", 5, R.string.paywall_feature_15_title, R.string.paywall_feature_15_description, true, UiText.ResourceText(R.string.paywall_label_new)),
        OFFLINE("offline", 6, R.string.paywall_feature_6_title, R.string.paywall_feature_6_description, true),
        AD_FREE("ad_free", 7, R.string.paywall_feature_7_title, R.string.paywall_feature_7_description, true),
        FENRITRA_MEMBERSHIP("fenritra_membership", 8, R.string.paywall_feature_8_title, R.string.paywall_feature_8_description, true),
        WIDGET("widget", 9, R.string.paywall_feature_9_title, R.string.paywall_feature_9_description, true),
        RESTRICTIONS_OF_USE("restrictions_of_use", 10, R.string.paywall_feature_13_title, R.string.paywall_feature_13_description, true),
        DOSING_SHORTCUTS("dosing_shortcuts", 11, R.string.dosing_shortcuts_native_paywall_cell_title, R.string.dosing_shortcuts_native_paywall_cell_body, true),
        OCR("ocr", 12, R.string.paywall_feature_14_title, R.string.paywall_feature_14_description, true, UiText.ResourceText(R.string.paywall_label_new)),
        ;

        companion object {
            fun findById(id: String): PaywallBenefits? = entries.find { it.id == id }
            /**
             * find returns the first match in declaration order, so findByIndex(5) yields
             * INTERACTIONS and never QUICK_INTERACTIONS_LIST. Lookups that match nothing, such as
             * index 3, return null.
             */
            fun findByIndex(index: Int): PaywallBenefits? = entries.find { it.index == index }
        }
    }
}
