/*
 * Builds a basic drug-info row that has no changed flag. It takes every other field of
 * `BasicDrugInfoNextView` and always passes false as `isChanged`. It inherits the parent's id and
 * content comparisons and uses the same layout resource.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicUnClickableDrugViewInfoImpl

/**
 * Each override receives the same value that is passed up to the superclass, so the parent's open
 * properties and these overrides agree.
 */
class BasicUnClickableDrugInfoNextView(
    override val id: String,
    override val title: UiText?,
    override val description: UiText?,
    override val startIcon: Int?,
    override val endIcon: Int?,
    override val isDisabled: Boolean,
    override val selected: () -> BasicDrugInfoAndSmpcView,
) : BasicDrugInfoNextView(
    id,
    title,
    description,
    startIcon,
    endIcon,
    isDisabled,
    false,
    selected,
) {

    constructor(basicUnClickableDrugViewInfoImpl: BasicUnClickableDrugViewInfoImpl) : this(
        basicUnClickableDrugViewInfoImpl.id,
        basicUnClickableDrugViewInfoImpl.title,
        basicUnClickableDrugViewInfoImpl.description,
        basicUnClickableDrugViewInfoImpl.startIcon,
        basicUnClickableDrugViewInfoImpl.endIcon,
        basicUnClickableDrugViewInfoImpl.isDisabled,
        basicUnClickableDrugViewInfoImpl.selected,
    )

    companion object {
        val layout get() = R.layout.basic_drug_info_item
    }
}
