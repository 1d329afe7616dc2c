/*
 * Contract for loading a drug by id and handing it to a caller-supplied open action.
 */
package com.fenritra.drugs.interactions.util

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel

interface DrugOpenHelper {
    suspend fun fetchDrugAndOpenSmpc(
        drugId: String,
        openCallback: (DrugInfoModel) -> Unit,
    )
}
