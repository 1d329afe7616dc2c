/*
 * Converts between Drug, the IDrugFTS search shape, DrugInfo and DrugNextView. The Drug wrapper
 * reads most values from the Drug each time they are accessed.
 */
package com.fenritra.drugs.data.model

import com.fenritra.drugs.views.nextViews.DrugNextView

/**
 * When showHighlight is false, searchQuery is replaced by null, so the view gets no query to
 * highlight.
 */
fun IDrugFTS.toDrugNextView(
    searchQuery: String? = null,
    from: String?,
    showHighlight: Boolean = false,
    autocorrectQuery: String? = null, indexOfDrug: Long? = null,
    ): DrugNextView =
    if (showHighlight) DrugNextView(this, searchQuery, from, autocorrectQuery, indexOfDrug)
    else DrugNextView(this, null, from, autocorrectQuery, indexOfDrug)

/**
 * Passes the raw hasPdf. The DrugInfo(IDrugFTS) constructor takes hasPdfDerived instead, so the
 * two paths can differ for a DrugInfo source.
 */
fun IDrugFTS.toDrugInfo() =
    DrugInfo(registeredName, activeIngredient, isSupplement, drugId, hasSmpc, hasPdf, smpcUrl, insuranceListCode, atc)

fun Drug.toIDrugFTS(): IDrugFTS = object : IDrugFTS {
    override val drugId: String
        get() = this@toIDrugFTS.id
    // Captured once when the wrapper is created
    override val registeredName: String = this@toIDrugFTS.registeredName
    override val activeIngredient: String?
        get() = this@toIDrugFTS.activeIngredient
    override val smpcUrl: String?
        get() = this@toIDrugFTS.smpcUrl
    override val insuranceListCode: String?
        get() = this@toIDrugFTS.insuranceList?.code
    override val atc: String?
        get() = this@toIDrugFTS.atc
    override val isSupplement: Boolean
        get() = this@toIDrugFTS.isSupplement
    // Maps to the Drug's hasPdfDerived rather than its hasPdf field.
    override val hasPdf: Boolean
        get() = this@toIDrugFTS.hasPdfDerived
    override val hasPdfDerived: Boolean
        get() = hasPdf
    // Counts as having an SMPC whenever spc is non-null, whatever smpcUrl holds.
    override val hasSmpc: Boolean
        get() = this@toIDrugFTS.spc != null
}

/**
 * Unlike toIDrugFTS, this passes Drug.hasPdf directly rather than hasPdfDerived.
 */
fun Drug.toDrugInfo() =
    DrugInfo(registeredName, activeIngredient, isSupplement, id, spc != null, hasPdf, smpcUrl, insuranceList?.code, atc)

fun Drug.toDrugNextView(from: String?, autocorrectQuery: String? = null) = DrugNextView(this, from, autocorrectQuery)
