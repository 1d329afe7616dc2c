/*
 * Describes one drug packaging as Gson reads it from JSON, with each property tied to a JSON key
 * through @SerializedName. Only drugUuid and description are declared non-nullable. Every other
 * value, including the nested note and list objects, is nullable. The key strings sit in the
 * companion object so the annotations and any other code share one spelling.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

/**
 * Holds flat scalar values plus six nested objects: insuranceList, generalNote, prescribingNote,
 * issuingNote, reimbursingNote and issuing. toPackagingsView later splits each of these into
 * separate code and description fields.
 */
data class PackagingsModel(
    @SerializedName(DRUG_UUID) val drugUuid: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(PRICE) val price: Double?,
    @SerializedName(INSURANCE_COVER) val insuranceCover: Double?,
    @SerializedName(PATIENT_COVER) val patientCover: Double?,
    @SerializedName(JKL) val jkl: String?,
    @SerializedName(DDD) val ddd: String?,
    @SerializedName(SUKL_KOD) val suklKod: String?,
    @SerializedName(CODE_AIC) val codeAic: String?,
    @SerializedName(PZN) val pzn: String?,
    @SerializedName(REIMBURSED_ICD10_CODE) val reimbursedIcd10Code: String?,
    @SerializedName(DISCLAIMER) val disclaimer: String?,
    @SerializedName(MZZ_UUID) val mzzUuid: String?,
    @SerializedName(TS_UUID) val tsUuid: String?,
    @SerializedName(INSURANCE_LIST) val insuranceList: InsuranceList?,
    @SerializedName(GENERAL_NOTE) val generalNote: GeneralNote?,
    @SerializedName(PRESCRIBING_NOTE) val prescribingNote: PrescribingNote?,
    @SerializedName(ISSUING_NOTE) val issuingNote: IssuingNote?,
    @SerializedName(REIMBURSING_NOTE) val reimbursingNote: ReimbursingNote?,
    @SerializedName(ISSUING) val issuing: Issuing?
) {
    /**
     * These keys must be const val because annotation arguments have to be compile-time constants.
     * Changing a value changes which JSON key fills the matching property, not the Kotlin property
     * name.
     */
    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DESCRIPTION = "description"
        const val PRICE = "price"
        const val INSURANCE_COVER = "insurance_cover"
        const val PATIENT_COVER = "patient_cover"
        const val JKL = "jkl"
        const val DDD = "ddd"
        const val SUKL_KOD = "sukl_kod"
        const val CODE_AIC = "code_aic"
        const val PZN = "pzn"
        const val REIMBURSED_ICD10_CODE = "reimbursed_icd10_code"
        const val DISCLAIMER = "disclaimer"
        const val MZZ_UUID = "mzz_uuid"
        const val TS_UUID = "ts_uuid"
        const val INSURANCE_LIST = "insurance_list"
        const val GENERAL_NOTE = "general_note"
        const val PRESCRIBING_NOTE = "prescribing_note"
        const val ISSUING_NOTE = "issuing_note"
        const val REIMBURSING_NOTE = "reimbursing_note"
        const val ISSUING = "issuing"
    }
}
