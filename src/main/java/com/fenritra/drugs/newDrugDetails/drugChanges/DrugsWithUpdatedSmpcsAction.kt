/*
 * Two user actions: open a given drug's details, or retry.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.data.model.DrugInfo

sealed class DrugsWithUpdatedSmpcsAction {
	class NavigateToDrug(val drugInfo: DrugInfo) : DrugsWithUpdatedSmpcsAction()
	class Retry : DrugsWithUpdatedSmpcsAction()
}
