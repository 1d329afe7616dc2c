/*
 * Gson-mapped location of a chapter, with a required chapter string and an optional anchor.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmpcPosition(
    @SerializedName("smpc_chapter")
    val smpcChapter: String,
    @SerializedName("smpc_anchor")
    val smpcAnchor: String?,
)
