/*
 * Models the states of loading one drug's interaction list: errors split by cause, loading, an
 * empty outcome, or success with optional filter chips and entries.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.newDrugDetails.views.ChipButtonData

sealed class InteractionsListResult {

    class GeneralError(val throwable: Throwable?) : InteractionsListResult()

    class NotFoundError(val throwable: Throwable) : InteractionsListResult()

    class InternetError(val throwable: Throwable) : InteractionsListResult()

    object LoadingInteractions : InteractionsListResult()

    /**
     * Both names are nullable and are still carried when the list is empty.
     */
    class NoInteractions(val registeredName: String?, val activeIngredient: String?) : InteractionsListResult()

    /**
     * Filters may be null while interactions are required.
     */
    class InteractionsSuccess(
        val registeredName: String?,
        val activeIngredient: String?,
        val filters: List<ChipButtonData>?,
        val interactions: List<InteractionResultParams>,
    ) : InteractionsListResult()
}
