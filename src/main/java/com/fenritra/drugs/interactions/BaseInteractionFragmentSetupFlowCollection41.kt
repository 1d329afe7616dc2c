/*
 * Suspend callback that hands each search state's paging data to the fragment's interactions
 * search adapter.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.search.IcSearchUiState

class BaseInteractionFragmentSetupFlowCollection4 (
    private val fragment: BaseInteractionFragment
) : suspend (IcSearchUiState) -> Unit {


    override suspend fun invoke(uiState: IcSearchUiState) {
        fragment.interactionsSearchAdapter.submitData(uiState.interactionsSearchData)
    }
}
