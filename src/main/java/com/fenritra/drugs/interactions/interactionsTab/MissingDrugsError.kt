/*
 * UI state for a missing-drug error: by default the error is hidden and no drug list is given.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.interactions.InteractionBase

data class MissingDrugsError(val showMissingDrugError: Boolean = false, val listOfDrugs: List<InteractionBase>? = null)
