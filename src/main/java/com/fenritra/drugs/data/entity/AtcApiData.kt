package com.fenritra.drugs.data.entity

import com.google.gson.annotations.SerializedName

data class AtcApiData(
    @SerializedName("code") private val code: String,
    @SerializedName("description") private val description: String,
    @SerializedName("drug_count") private val drugCount: Int,
    @SerializedName("is_terminal") private val isTerminal: Boolean
) : AtcBase() {
    override fun getCode(): String = code
    override fun getDescription(): String = description
    override fun getDrugCount(): Int = drugCount
    override fun getIsTerminal(): Boolean = isTerminal
}
