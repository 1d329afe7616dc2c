/*
 * Keeps an in-memory list of saved interaction resolver results and publishes it through a
 * StateFlow. Saving, removing and clearing all change the mutable list first and then publish an
 * ArrayList copy of it. invoke shares that flow into the caller's scope. isSaved reads the list
 * directly, not the flow.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

public class GetResolverSearchSavedResultsFlowUseCase @Inject constructor() {
  /**
   * Starts as null, so collectors see null until the first save, removal or clear. After that it
   * holds a list, which may be empty.
   */
  private val _currentSavedResultsFlow: MutableStateFlow<List<InteractionCommon>?> = MutableStateFlow(null)

  private val currentSavedResultsFlow: StateFlow<List<InteractionCommon>?> =
      _currentSavedResultsFlow

  private var currentSavedResults: MutableList<InteractionCommon> = arrayListOf()

  public operator fun invoke(scope: CoroutineScope):
      StateFlow<List<InteractionCommon>?> =
      currentSavedResultsFlow.stateIn(scope, whileUiSubscribed, null)

  public fun isSaved(interactionCommon: InteractionCommon): Boolean =
      isSaved(ixId = interactionCommon.ixId)

  public fun isSaved(ixId: String): Boolean = currentSavedResults.any { it.ixId == ixId }

  public suspend fun saveInteractionsResolverResult(interactionCommon: InteractionCommon) {
    // The item is added without an isSaved check, so one ixId can be stored twice. Removing by
    // that ixId drops every copy.
    currentSavedResults.add(interactionCommon)
    // A copy is published so that the flow's value is never the list that later calls change.
    _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
  }

  public suspend fun removeInteractionsResolverResult(interactionCommon: InteractionCommon) {
    removeInteractionsResolverResult(ixId = interactionCommon.ixId)
  }

  public suspend fun removeInteractionsResolverResult(ixId: String) {
    currentSavedResults.removeIf { it.ixId == ixId }
    _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
  }

  public suspend fun clear() {
    currentSavedResults.clear()
    _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
  }
}
