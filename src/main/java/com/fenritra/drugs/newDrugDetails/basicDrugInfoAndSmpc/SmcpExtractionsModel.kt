/*
 * Gson maps the snake_case JSON keys onto an optional position and a list of extractions.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmcpExtractionsModel(
    @SerializedName("smpc_position")
    val smpcPosition: SmpcPosition?,
    @SerializedName("smpc_extractions")
    val smpcExtractions: List<SmpcExtractions>,
)
