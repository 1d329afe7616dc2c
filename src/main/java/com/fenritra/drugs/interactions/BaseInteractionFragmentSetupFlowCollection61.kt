/*
 * Suspend callback that hides the search keyboard while the user scrolls, but only when the pager
 * shows the page at index 1.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.extensions.hideKeyboard

class BaseInteractionFragmentSetupFlowCollection6 (
    private val fragment: BaseInteractionFragment
) : suspend (Boolean) -> Unit {

    
    override suspend fun invoke(isScrolling: Boolean) {
        if (isScrolling && fragment.binding.baseInteractionLayout.interactionsPager.currentItem == 1) {
            val searchView = fragment.binding.interactionsSearchViewLayout.searchView
            searchView.hideKeyboard(true)
        }
    }
}
