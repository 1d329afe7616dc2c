/*
 * A paged list entry, either a DrugFts row with optional autocorrectQuery and indexOfDrug, or a
 * Text row; a when over it needs only these two branches.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.model.IDrugFTS

sealed class UIPaginationModel {
    class DrugFts(
        val drugFtsData: IDrugFTS,
        val autocorrectQuery: String? = null,
        val indexOfDrug: Long? = null
    ): UIPaginationModel()
    class Text(val uiText: UiText): UIPaginationModel()
}
