/*
 * Gson model of one interaction shortcut; key, type and name are plain strings, while status is
 * parsed as a nested InteractionStatusApi object.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InteractionShortcutApi(
    @SerializedName(KEY)
    val key: String,
    @SerializedName(TYPE)
    val type: String,
    @SerializedName(NAME)
    val name: String,
    @SerializedName(STATUS)
    val status: InteractionStatusApi,
) {
    companion object {
        const val KEY = "key"
        const val TYPE = "type"
        const val NAME = "name"
        const val STATUS = "status"
    }
}
