/*
 * Sealed set of navigation targets for the updated-SMPC screen: a chapter, the paywall, a drug or
 * an external URL, each carrying only what its destination needs.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.extensions.PaywallSource

sealed class NavigationEffectUpdatesSmpc {
    class NavigateToChapter(
        val drugUuid: String,
        val drugName: String,
        val activeIngredient: String?,
        val chapterId: String,
    ) : NavigationEffectUpdatesSmpc()

    class NavigateToPaywall(val paywallSource: PaywallSource) : NavigationEffectUpdatesSmpc()

    class NavigateToDrug(
        val drugUuid: String,
        val drugName: String,
    ) : NavigationEffectUpdatesSmpc()

    /**
     * The only variant holding a raw URL instead of drug identifiers.
     */
    class NavigateToUrl(
        val feedbackUrl: String,
    ) : NavigationEffectUpdatesSmpc()
}
