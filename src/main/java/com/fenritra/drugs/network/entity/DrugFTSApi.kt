package com.fenritra.drugs.network.entity

import android.text.TextUtils
import com.fenritra.drugs.data.model.IDrugFTS
import com.google.gson.annotations.SerializedName

/**
 * A drug in an API search or list response.
 */
data class DrugFTSApi(
    @SerializedName("uuid")
    override val drugId: String,
    @SerializedName("registered_name")
    override val registeredName: String,
    @SerializedName("active_ingredient")
    override val activeIngredient: String? = null,
    @SerializedName("smpc")
    override val smpcUrl: String? = null,
    @SerializedName("insurance_list")
    override val insuranceListCode: String? = null,
    @SerializedName("atc")
    override val atc: String? = null,
    @SerializedName("supplement")
    override val isSupplement: Boolean = false,
    @SerializedName("has_smpc")
    override val hasSmpc: Boolean = false,
    @SerializedName("has_smpc_pdf")
    override val hasPdf: Boolean = false,
) : IDrugFTS {
    /**
     * The API tells of a PDF by sending its URL.
     */
    override val hasPdfDerived: Boolean
        get() = !TextUtils.isEmpty(smpcUrl)
}
