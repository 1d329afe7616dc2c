/*
 * Passes a search query and a suspending selection predicate straight to the repository's resolver
 * search and returns its result unchanged.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetResolverSearchPaginationFlowUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(
        query: String,
        selectionCriteria: suspend (String) -> Boolean
    ) =
        interactionsRepository.getInteractionsResolverSearch(query, selectionCriteria)
}
