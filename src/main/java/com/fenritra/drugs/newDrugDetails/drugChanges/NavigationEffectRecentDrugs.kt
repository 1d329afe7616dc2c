/*
 * Navigation effect that carries the DrugInfo to open in the updated-Smpc screen.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.data.model.DrugInfo

sealed class NavigationEffectRecentDrugs {
    class NavigateUpdatedSmpcScreen(val drugInfo: DrugInfo) :
        NavigationEffectRecentDrugs()
}
