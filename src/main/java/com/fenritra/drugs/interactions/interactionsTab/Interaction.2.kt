package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData

/**
 * Compared verbatim against InteractionItem.type.
 */
const val DRUG = "drug"

/**
 * Chips always start unselected, because the last argument is false.
 */
fun Filter.toChipButtonData() = ChipButtonData(
    this.key,
    this.type,
    UiText.Text(this.name),
    false
)
