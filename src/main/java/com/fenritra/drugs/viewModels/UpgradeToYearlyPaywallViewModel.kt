/*
 * Fetches offerings for the upgrade placement when created and publishes the first yearly package
 * as paywall state. The state stays null on failure, when the package list is null, or when no
 * package is yearly. Failures are only logged and never shown to the screen.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UpgradeToYearlyPaywallViewModel(
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : ViewModel() {
    /**
     * Null means no yearly package has been found yet, so the screen should handle this starting
     * value.
     */
    private val _uiState: MutableStateFlow<UpgradePaywallUiState?> = MutableStateFlow(null)
    val uiState: StateFlow<UpgradePaywallUiState?> = _uiState

    init {
        setUpgradeOffering()
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
     */
    fun setUpgradeOffering() {
        viewModelScope.launch {
            getOfferingsUseCase("placement_upgrade").also { offServiceResult ->
                when (offServiceResult) {
                    is OfferingsResult.Failure -> CrashAnalytics.logException(offServiceResult.purchasesError.message)
                    is OfferingsResult.Success -> {
                        offServiceResult.listOfPackages?.let { packages ->
                            packages.firstOrNull { it.period == RCPackage.Period.YEARLY }?.let { packageYearly ->
                                _uiState.emit(UpgradePaywallUiState(packageYearly))
                            }
                        }
                    }
                }
            }
        }
    }
}
