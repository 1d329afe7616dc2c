/*
 * Each of the eighteen methods is a yes/no switch for one row or tag of a drug's basic info. None
 * takes an argument, so an implementation's answer cannot depend on the drug being shown.
 */
package com.fenritra.drugs.newDrugDetails

/**
 * Which basic-info rows the current country shows.
 */
interface PerCountryRules {
    fun areIngredientsSupported(): Boolean
    fun isAICSupported(): Boolean
    fun areGlucoseLactoseSupported(): Boolean
    fun areWarningTagsSupported(): Boolean
    fun isManufacturerSupported(): Boolean
    fun isPharmaceuticalFormSupported(): Boolean
    fun areWarningSignsSupported(): Boolean
    fun isInsuranceListSupported(): Boolean
    fun isGeneralNoteSupported(): Boolean
    fun isPrescribingSupported(): Boolean
    fun isPrescribingNoteSupported(): Boolean
    fun isIssuingSupported(): Boolean
    fun isReimbursingNoteSupported(): Boolean
    fun isLicenseHolderSupported(): Boolean
    fun isLicenseDueDateSupported(): Boolean
    fun isIndicationGroupsSupported(): Boolean
    fun areTherapeuticProtocolsSupported(): Boolean
    fun isIssuingNoteSupported(): Boolean
}
