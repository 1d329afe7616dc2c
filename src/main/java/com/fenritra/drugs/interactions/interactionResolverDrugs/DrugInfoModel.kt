package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList
import com.google.gson.annotations.SerializedName

/**
 * A drug as GET v6/drugs/{uuid}/info returns it (same keys as the drug search results); it is what
 * the interaction screens hand to OpenDrug to show a drug's SmPC.
 */
data class DrugInfoModel(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("registered_name")
    val registeredName: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String?,
    @SerializedName("atc")
    val atc: String?,
    @SerializedName("insurance_list")
    val insuranceList: InsuranceList?,
    @SerializedName("supplement")
    val supplement: Boolean?,
    @SerializedName("has_smpc")
    val hasSmpc: Boolean,
    @SerializedName("smpc")
    val smpc: String?,
) {
    /**
     * A PDF can be shown when the drug has an SmPC link.
     */
    val hasPdfDerived: Boolean
        get() = !smpc.isNullOrEmpty()
}
