/*
 * Sealed result for loading drug packagings: a loading state, packaging lists from the API or from
 * local data, or an error.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemotePackagingsResult {
    data object Loading : RemotePackagingsResult()
    /**
     * This is a plain class, so two results holding equal lists are still unequal.
     */
    class ApiResult(val packagingsViews: List<PackagingsView>) : RemotePackagingsResult()
    data class Error(val error: DrugDetailsError) : RemotePackagingsResult()
    class LocalResult(val packagingsViews: List<PackagingsView>) : RemotePackagingsResult()
    data object LocalDrugNotFoundError : RemotePackagingsResult()
}
