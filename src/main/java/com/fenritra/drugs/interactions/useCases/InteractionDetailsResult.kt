/*
 * Models the states of fetching interaction details; the success case wraps the assembled
 * InteractionDetailsResultParams.
 */
package com.fenritra.drugs.interactions.useCases

sealed class InteractionDetailsResult {

    /**
     * A plain class, so instances compare by identity.
     */
    class LoadingInteractionDetails : InteractionDetailsResult()

    class GeneralError(val throwable: Throwable?) : InteractionDetailsResult()

    class InternetError(val throwable: Throwable) : InteractionDetailsResult()

    class InteractionDetailsSuccess(val interactionDetailsResultParams: InteractionDetailsResultParams) : InteractionDetailsResult()
}
