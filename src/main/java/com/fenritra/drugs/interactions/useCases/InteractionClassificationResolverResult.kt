/*
 * Models the states of a classification resolver lookup: a loaded legend, loading, an internet
 * error with its cause, or a general error whose cause may be null. Result is a plain class, so it
 * has no content-based equality.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend

public sealed class InteractionClassificationResolverResult {
    public class Result(val interactionResolverLegend: InteractionResolverLegend) : InteractionClassificationResolverResult()

    public data object Loading : InteractionClassificationResolverResult()

    public data class InternetError(val throwable: Throwable) : InteractionClassificationResolverResult()

    public data class GeneralError(val throwable: Throwable?) : InteractionClassificationResolverResult()
}
