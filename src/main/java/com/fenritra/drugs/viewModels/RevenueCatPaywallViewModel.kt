/*
 * Chooses which paywall placement to load and exposes its offering as UI state. The caller should
 * call setPaywalReachedFrom first, or the analytics event carries an empty source.
 * getPlacementOffering then reads a remote JSON flag that may map the requested placement id to an
 * array of alternative ids. It advances a rotation index kept in SharedPreferences, sends the
 * analytics event, and loads the chosen placement's offering into uiState as loading, offering or
 * error.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendPaywallReachedFromEvent
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.PlacementOfferingResult
import com.fenritra.drugs.utils.AnalyticsUtil
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

@HiltViewModel
class RevenueCatPaywallViewModel @Inject constructor(
    private val getPlacementOfferingUseCase: GetPlacementOfferingUseCase,
    private val configCatWrapper: ConfigCatWrapper,
    private val preferences: SharedPreferences,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {

    companion object {
        /**
         * A single key is shared by every placement, so the stored index carries over from one
         * placement's array to another's.
         */
        const val SAVED_INDEX_OF_ROTATING_PAYWALL = "saved_index_of_rotating_paywall"
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    /**
     * Shares state only while the UI is collecting, and starts from a default UiState.
     */
    val uiState: StateFlow<UiState> = _uiState.stateIn(viewModelScope, whileUiSubscribed, UiState())

    var placementId: String? = null
    var replacementPlacementId: String? = null
    private var paywalReachedFrom = ""

    fun setPaywalReachedFrom(from: String) {
        paywalReachedFrom = from
    }

    fun getPlacementOffering(
        placementId: String?,
    ) {
        val jsonObject = configCatWrapper.getJsonValue(ConfigCatWrapper.FeatureFlags.ROTATING_PAYWALLS.id, null)
        this.placementId = placementId
        // Defaults to the requested id, so the original placement is loaded unless a matching
        // non-empty array supplies a replacement.
        replacementPlacementId = this.placementId

        if (placementId != null) {
            if (jsonObject != null) {
                if (jsonObject.has(placementId)) {
                    if (jsonObject.opt(placementId) is JSONArray) {
                        val placementIdsArray = jsonObject.getJSONArray(placementId)
                        if (placementIdsArray.length() != 0) {
                            // Returns -1 when nothing is stored yet, so the first rotation lands
                            // on index 0.
                            val currentIndex = preferences.getInt(SAVED_INDEX_OF_ROTATING_PAYWALL, -1)
                            // With 3 ids: a stored 1 gives 2, a stored 2 gives (2+1)%3 = 0, and a
                            // stored 5 left by a longer array gives 0.
                            val nextIndex = if (placementIdsArray.length() <= currentIndex) {
                                0
                            } else {
                                (currentIndex + 1) % placementIdsArray.length()
                            }
                            // The index is saved before the id is read, so the rotation still
                            // advances if the read below fails.
                            preferences.edit().putInt(SAVED_INDEX_OF_ROTATING_PAYWALL, nextIndex).apply()
                            try {
                                // If this element can't be read as a string, the exception is
                                // logged and the requested id stays in use.
                                replacementPlacementId = jsonObject.getJSONArray(placementId).getString(nextIndex)
                            } catch (e: JSONException) {
                                CrashAnalytics.logException(e)
                            }
                        }
                    }
                }
            }
        }
        // Sent before loading starts, and it reports the id that is actually requested.
        analyticsUtil.sendPaywallReachedFromEvent(
            from = paywalReachedFrom,
            type = "RevenueCat",
            replacemnet = replacementPlacementId,
        )
        // Each assignment replaces the whole UiState, so setting the loading state also clears any
        // earlier offering or error.
        viewModelScope.launch {
            _uiState.value = UiState(
                isLoading = true,
            )
            when (val result = getPlacementOfferingUseCase.invoke(replacementPlacementId)) {
                is PlacementOfferingResult.Success -> {
                    _uiState.value = UiState(
                        offering = result.offering,
                        isLoading = false,
                    )
                }
                is PlacementOfferingResult.Failure -> {
                    // Every failure code ends in the same error state, whichever branch matches.
                    if (result.purchasesError.code == PurchasesErrorCode.PurchaseCancelledError) {
                        _uiState.value = UiState(
                            isLoading = false,
                            isError = true,
                        )
                    } else if (result.purchasesError.code == PurchasesErrorCode.NetworkError) {
                        _uiState.value = UiState(
                            isLoading = false,
                            isError = true,
                        )
                    } else if (result.purchasesError.code == PurchasesErrorCode.UnknownError) {
                        _uiState.value = UiState(
                            isLoading = false,
                            isError = true,
                        )
                    } else {
                        _uiState.value = UiState(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
            }
        }
    }
}
