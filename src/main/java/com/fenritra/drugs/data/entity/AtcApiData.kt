/*
 * Maps Gson JSON keys code, description, drug_count and is_terminal onto private fields, which the
 * getter overrides expose through the AtcBase contract.
 */
package com.fenritra.drugs.data.entity

import com.google.gson.annotations.SerializedName

data class AtcApiData(
    @SerializedName("code") private val atcCode: String,
    @SerializedName("description") private val atcDescription: String,
    @SerializedName("drug_count") private val atcDrugCount: Int,
    @SerializedName("is_terminal") private val atcIsTerminal: Boolean
) : AtcBase() {
    override fun getCode(): String = atcCode
    override fun getDescription(): String = atcDescription
    override fun getDrugCount(): Int = atcDrugCount
    override fun getIsTerminal(): Boolean = atcIsTerminal
}
