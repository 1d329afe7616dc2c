/*
 * Models the states of an interaction check across several drugs, including loading, empty,
 * success and several error outcomes.
 */
package com.fenritra.drugs.interactions.useCases

sealed class InteractionsResult {

    class GeneralError(val throwable: Throwable?) : InteractionsResult()

    class InternetError(val throwable: Throwable) : InteractionsResult()

    /**
     * Besides the throwable, it carries the drug names involved in the failure.
     */
    class MissingDrugsError(val throwable: Throwable, val listOfDrugs: List<String>) : InteractionsResult()

    data object LoadingInteractions : InteractionsResult()

    data object NoInteractions : InteractionsResult()

    class InteractionsSuccess(val interactions: List<InteractionResultParams>) : InteractionsResult()
    data object TooManySubstances : InteractionsResult()
}
