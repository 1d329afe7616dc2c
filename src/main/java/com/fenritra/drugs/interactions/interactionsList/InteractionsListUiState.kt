/*
 * Holds the sections the list renders; the value is null before the first state is computed.
 */
package com.fenritra.drugs.interactions.interactionsList

import sections.Section2

data class InteractionsListUiState(val sections: List<Section2>? = null)
