/*
 * Suspend callback that copies the added-drug count from each DrugsUiState into the fragment's
 * stored count and its drugs tab label.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.drugsTab.DrugsUiState

class BaseInteractionFragmentSetupFlowCollection2 (
    private val fragment: BaseInteractionFragment
) : suspend (DrugsUiState) -> Unit {


    override suspend fun invoke(uiState: DrugsUiState) {
        val numberOfDrugsAdded = uiState.numberOfDrugsAdded
        // A null count skips the whole update, so the tab keeps its previous label.
        numberOfDrugsAdded?.toInt()?.let { value ->
            fragment.numberOfDrugs = value
            fragment.drugsTab.text = fragment.formatNumberOfDrugs(fragment.numberOfDrugs)
            // Once no drugs remain, feedback is hidden as well.
            if (fragment.numberOfDrugs == 0) {
                fragment.interactionDrugsViewModel.hideFeedback()
            }
        }
    }
}
