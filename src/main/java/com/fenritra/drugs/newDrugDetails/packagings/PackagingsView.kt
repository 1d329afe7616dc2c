/*
 * Holds one drug packaging's displayable data: identifiers, price with insurance and patient cover
 * amounts, and several notes stored as code and description pairs.
 */
package com.fenritra.drugs.newDrugDetails.packagings

/**
 * Only drugUuid and description are non-null; callers must handle null for every price, cover,
 * code and note field. Equality and copy cover all properties.
 */
data class PackagingsView(
    val drugUuid: String,
    val description: String,
    val price: Double?,
    val insuranceCover: Double?,
    val patientCover: Double?,
    val jkl: String?,
    val ddd: String?,
    val suklKod: String?,
    val codeAic: String?,
    val pzn: String?,
    val reimbursedIcd10Code: String?,
    val disclaimer: String?,
    val mzzUuid: String?,
    val tsUuid: String?,
    val insuranceListCode: String?,
    val insuranceListDescription: String?,
    val generalNoteCode: String?,
    val generalNoteDescription: String?,
    val prescribingNoteCode: String?,
    val prescribingNoteDescription: String?,
    val prescribingNoteUrl: String?,
    val issuingNoteCode: String?,
    val issuingNoteDescription: String?,
    val reimbursingNoteCode: String?,
    val reimbursingNoteDescription: String?,
    val reimbursingNoteExtendedDescription: String?,
    val issuingCode: String?,
    val issuingDescription: String?,
)
