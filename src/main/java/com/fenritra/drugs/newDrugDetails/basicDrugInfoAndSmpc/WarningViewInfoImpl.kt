/*
 * Carries a title, a list of symbol views and a drug's name and uuid, identified by id, as a
 * ViewInfo.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class WarningViewInfoImpl(
    override val id: String,
    val title: UiText,
    val symbolsViews: List<SymbolsView>,
    val drugName: String,
    val drugUuid: String,
) : ViewInfo
