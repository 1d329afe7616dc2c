/*
 * Immutable drugs-tab state; drugs and their count default to null, and the minimum check starts
 * as NotEnoughDrugs(0).
 */
package com.fenritra.drugs.interactions.drugsTab

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.useCases.MinDrugsResult

data class DrugsUiState(
    val drugs: List<InteractionBase>? = null,
    val numberOfDrugsAdded: Int? = null,
    val minDrugsResult: MinDrugsResult = MinDrugsResult.NotEnoughDrugs(0)
)
