/*
 * Suspend callback that sends the "IC show interactions" analytics event with the current drug
 * count, the interaction count and the titles of the saved items.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.utils.StringUtil
import kotlinx.coroutines.CoroutineScope

class BaseInteractionFragmentSetupTabsOnPageSelected1 (
    private val fragment: BaseInteractionFragment
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.analyticsUtil.sendEvent(
            "IC show interactions",
            hashMapOf(
                "Number of items" to fragment.numberOfDrugs.toString(),
                "Number of interactions" to fragment.numberOfInteractions.toString(),
                "IC list" to with(fragment.interactionsViewModel) {
                    val drugTitles = getSavedDrugs().map { drugBase -> drugBase.title }
                    // Ingredient titles come first, then drug titles. For example, ingredients [A]
                    // and drugs [B, C] give A, B, C before formatting without brackets.
                    val listOfItems =
                        getSavedActiveIngredients().map { ingredientBase -> ingredientBase.title } + drugTitles
                    StringUtil.listToStringNoBrackets(listOfItems)
                }
            )
        )
    }
}
