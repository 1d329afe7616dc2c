/*
 * Passes a query and a suspending selection predicate straight to the repository's interaction
 * search and returns its result unchanged.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

public class GetSearchPaginationFlowUseCase public constructor(
  private val interactionsRepository: InteractionsRepository
) {
  public suspend operator fun invoke(query: String, selectionCriteria: suspend (String) -> Boolean) =
      interactionsRepository.getInteractionsSearch(query = query, selectionCriteria =
      selectionCriteria)
}
