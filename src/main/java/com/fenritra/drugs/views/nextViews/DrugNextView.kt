/*
 * Builds the model for one drug row from a search hit (IDrugFTS), a Drug or a DrugInfo. Each
 * public constructor delegates to the private one, then creates spcModel from its source and keeps
 * a reference to that source. Badge getters turn the resource ids held by spcModel and the
 * insurance-list model into drawables, colors and text through a Context. Items match by drug
 * uuid, and contents by name, active ingredient, highlighted query and insurance list.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.views.adapters.NationalInsuranceListViewModel
import com.fenritra.drugs.views.adapters.NationalSpcModel
import sections.RoundedCorners
import sections.RoundedCornersItem

class DrugNextView private constructor(
        uuid: String,
        registeredName: String,
        activeIngredient: String?,
        insuranceListCode: String?,
        drugOpenLocation: DrugOpenLocation?,
        val autocorrectQuery: String? = null,
        val indexOfDrug: Long? = null,
        fromApi: Boolean = true
) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    var registeredName = registeredName
    /**
     * An empty or null ingredient is shown as an em dash, so this property is never null.
     */
    var activeIngredient = if (TextUtils.isEmpty(activeIngredient)) "\u2014" else activeIngredient!!
    var drugOpenLocation: DrugOpenLocation? = drugOpenLocation
        set(value) {
            field = value
        }
    var drugUuid = uuid
    var drug: Drug? = null
    var highlightedText: String? = null
    var drugFTS: IDrugFTS? = null

    /**
     * Not set by the private constructor; every public constructor assigns it before returning,
     * and the SmPC badge getters read it.
     */
    private lateinit var spcModel: NationalSpcModel
    /**
     * Built from the insurance list code alone, which may be null.
     */
    private val insuranceListViewModel = NationalInsuranceListViewModel(insuranceListCode)

    companion object {
        val layout: Int
            get() = R.layout.drug_next_view
    }

    fun getSmpcBadgeBackground(context: Context) = context.getDrawable(spcModel.spcBackground)

    fun getSmpcBadgeTextColor(context: Context) = context.getColor(spcModel.spcTextColor)

    fun getSmpcBadgeText(context: Context): String = context.getString(spcModel.spcText)

    fun getListBadgeBackground(context: Context) = context.getDrawable(insuranceListViewModel.insuranceListBackground)

    fun getListBadgeTextColor(context: Context) = context.getColor(insuranceListViewModel.insuranceListTextColor)

    fun getListBadgeText() = insuranceListViewModel.insuranceList

    fun getListBadgeVisibility() = insuranceListViewModel.insuranceListVisibility


    fun compareItems(newItem: DrugNextView) = drugUuid == newItem.drugUuid

    fun compareContents(newItem: DrugNextView) = registeredName == newItem.registeredName &&
            activeIngredient == newItem.activeIngredient && highlightedText == newItem.highlightedText &&
            insuranceListViewModel.insuranceList == newItem.insuranceListViewModel.insuranceList

    /**
     * From a search hit: the from string is resolved to an open location, and the search query
     * becomes the highlighted text that compareContents checks.
     */
    constructor(drugFTS: IDrugFTS, searchQuery: String?, from: String?, autocorrectQuery: String? = null, indexOfDrug: Long? = null,
                fromApi: Boolean = true) : this(drugFTS.drugId, drugFTS.registeredName, drugFTS.activeIngredient,
            drugFTS.insuranceListCode, DrugOpenLocation.openLocation(from), autocorrectQuery, indexOfDrug, fromApi) {
        spcModel = NationalSpcModel(drugFTS)
        this.drugFTS = drugFTS
        highlightedText = searchQuery
    }

    /**
     * From a full Drug, taking the code of its insurance list when it has one; drugFTS stays null
     * and highlightedText is not set.
     */
    constructor(drug: Drug, from: String?, autocorrectQuery: String? = null, indexOfDrug: Long? = null) : this(drug.id,
            drug.registeredName, drug.activeIngredient, drug.insuranceList?.code, DrugOpenLocation.openLocation(from),
            autocorrectQuery, indexOfDrug  ) {
        spcModel = NationalSpcModel(drug)
        this.drug = drug
    }

    /**
     * From a DrugInfo with an explicit location; the DrugInfo is also stored as drugFTS, and the
     * autocorrect query and drug index stay null.
     */
    constructor(drugInfo: DrugInfo, location: DrugOpenLocation) : this(drugInfo.drugId, drugInfo.registeredName,
            drugInfo.activeIngredient, drugInfo.insuranceListCode, location) {
        spcModel = NationalSpcModel(drugInfo)
        this.drugFTS = drugInfo
    }
}
