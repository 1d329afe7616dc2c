/*
 * Outcomes of fetching a chapter view: the view tagged by its source (local or API), a wrapped
 * details error, a missing local drug, or a loading marker.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class SmpcChapterResult {
    class LocalResult(val smcpChaptersView: SmcpChaptersView) : SmpcChapterResult()

    class ApiResult(val smcpChaptersView: SmcpChaptersView) : SmpcChapterResult()

    data class Error(val error: DrugDetailsError) : SmpcChapterResult()

    data object LocalDrugNotFoundError : SmpcChapterResult()

    data object Loading : SmpcChapterResult()
}
