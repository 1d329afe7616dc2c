/*
 * Fetches offerings when the view model is created and publishes the first monthly package as
 * paywall state. Until such a package is found the state stays null, so the UI must handle null.
 * Failures are only logged.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.data.model.RCPackage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginPaywallViewModel @Inject constructor(
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : ViewModel() {

    /**
     * Null means that nothing has loaded yet, the fetch failed, or there is no monthly package.
     */
    private val _uiState = MutableStateFlow<LoginPaywallUiState?>(null)
    val uiState: StateFlow<LoginPaywallUiState?> = _uiState

    fun setRcOffering() {
        viewModelScope.launch {
            when (val result = getOfferingsUseCase()) {
                is OfferingsResult.Failure -> {
                    // A failure leaves the state unchanged, so the UI keeps whatever value it
                    // already had.
                    CrashAnalytics.logException(result.purchasesError.message)
                }

                is OfferingsResult.Success -> {
                    // Only the monthly package is offered on this paywall
                    val rcp = result.listOfPackages?.firstOrNull { it.period == RCPackage.Period.MONTHLY }
                    // If no monthly package exists, nothing is emitted and the state stays as it
                    // was.
                    if (rcp != null) {
                        _uiState.emit((LoginPaywallUiState(rcp)))
                    }
                }
            }
        }
    }

    /**
     * Starts the fetch once per instance. Any later call to setRcOffering starts another fetch.
     */
    init {
        setRcOffering()
    }
}
