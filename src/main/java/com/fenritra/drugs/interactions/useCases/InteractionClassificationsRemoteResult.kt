/*
 * Models the states of a remote fetch of interaction classifications: loading, general or
 * connectivity failure, or a result holding an InteractionLegend.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend

sealed class InteractionClassificationsRemoteResult {
    data object Loading : InteractionClassificationsRemoteResult()

    /**
     * The throwable may be null here, unlike in InternetError.
     */
    data class GeneralError(val throwable: Throwable?) : InteractionClassificationsRemoteResult()

    data class InternetError(val throwable: Throwable) : InteractionClassificationsRemoteResult()

    class Result(val interactionDetailsResultParams: InteractionLegend) : InteractionClassificationsRemoteResult()
}
