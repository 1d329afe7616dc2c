/*
 * Holds screen state for drugs with updated Smpcs, split into favorites/recents and other drugs,
 * with subscription, loading and error flags and an action callback.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.data.model.DrugInfo

data class DrugsWithUpdatedSmpcsUiState(
    var listOfChangesFavoritesAndRecentsDrugs: List<DrugInfo>? = null,
    var listOfChangesOtherDrugs: List<DrugInfo>? = null,
    var isUserSubscribed: Boolean = false,
    val isContentLoading: Boolean = true,
    val showInternetError: Boolean = false,
    val showGeneralError: Boolean = false,
    val accept: ((DrugsWithUpdatedSmpcsAction) -> Unit)? = null,
)
