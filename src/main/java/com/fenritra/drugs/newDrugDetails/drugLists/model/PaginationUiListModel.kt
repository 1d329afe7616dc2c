package com.fenritra.drugs.newDrugDetails.drugLists.model

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.data.repository.MzzTsType

/**
 * One row of a paginated drug list, from the API or the local database.
 */
sealed class PaginationUiListModel {
    data class Drug(val drug: com.fenritra.drugs.data.model.Drug) : PaginationUiListModel()

    data class DrugFts(val drugFtsData: IDrugFTS) : PaginationUiListModel()

    /**
     * A drug of an MZZ or TS group together with the packaging that puts it in the group.
     */
    data class MzzTsDrug(
        val drug: IDrugFTS,
        val packaging: MzzTsPackagingApi,
        val type: MzzTsType,
    ) : PaginationUiListModel()

    data class MzzTsHeader(val uiText: UiText) : PaginationUiListModel()

    data class Text(val uiText: UiText) : PaginationUiListModel()
}
