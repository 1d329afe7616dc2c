/*
 * Holds the requested detail tab as a nullable index in a StateFlow. The index comes from the
 * Screen enum, whose indices 0 to 3 match the pager adapter's positions.
 */
package com.fenritra.drugs.newDrugDetails

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewDrugDetailViewModel @Inject constructor() : BaseViewModel() {

    private val _navigateToFragment = MutableStateFlow<Int?>(null)
    val navigateToFragment: StateFlow<Int?> = _navigateToFragment

    fun navigateToFragment(screen: Screen) {
        viewModelScope.launch {
            // StateFlow ignores a value equal to its current one, so requesting the same screen
            // twice notifies collectors only once.
            _navigateToFragment.emit(screen.index)
        }
    }

    enum class Screen(val index: Int) {
        BASIC_INFO(0),
        SMPC(1),
        PARALLELS(2),
        PACKAGINGS(3),
        ;

        companion object {
            /**
             * Unknown indices fall back to BASIC_INFO; for example, valueOf(7) returns BASIC_INFO.
             */
            fun valueOf(index: Int): Screen = entries.firstOrNull { it.index == index } ?: BASIC_INFO
        }
    }
}
