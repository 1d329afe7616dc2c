/*
 * Sealed set of user actions the updated-SMPC screen can dispatch. The three navigation variants
 * have the same fields as their namesakes in NavigationEffectUpdatesSmpc. The remaining variants
 * cover feedback, issue reports, retry, and like or dislike analytics, each carrying drug
 * identifiers and, where needed, a URL.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.extensions.PaywallSource

sealed class UpdatedSmpcsAction {
    class NavigateToChapter(
        val drugUuid: String,
        val drugName: String,
        val activeIngredient: String?,
        val chapterId: String,
    ) : UpdatedSmpcsAction()

    class NavigateToPaywall(val paywallSource: PaywallSource) : UpdatedSmpcsAction()

    class NavigateToDrug(
        val drugUuid: String,
        val drugName: String,
    ) : UpdatedSmpcsAction()

    /**
     * Unlike NavigationEffectUpdatesSmpc.NavigateToUrl, this variant keeps the drug uuid and name
     * alongside the URL.
     */
    class NavigateToGiveFeedback(
        val drugUuid: String,
        val drugName: String,
        val feedbackUrl: String,
    ) : UpdatedSmpcsAction()

    class NavigateToReportIssue(
        val url: String,
        val drugUuid: String,
        val drugName: String,
    ) : UpdatedSmpcsAction()

    /**
     * Retry needs only the drug uuid to reload the changes; no name is carried.
     */
    class Retry(
        val drugUuid: String,
    ) : UpdatedSmpcsAction()

    class SendLikeAnalytics(
        val drugUuid: String,
        val drugName: String,
    ) : UpdatedSmpcsAction()

    class SendDislikeAnalytics(
        val drugUuid: String,
        val drugName: String,
    ) : UpdatedSmpcsAction()

}
