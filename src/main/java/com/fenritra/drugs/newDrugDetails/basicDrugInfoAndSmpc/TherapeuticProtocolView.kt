package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * A therapeutic protocol listed for a drug (Romania): its code, title and HTML content.
 */
data class TherapeuticProtocolView(
    val therapeuticProtocolUuid: String,
    val code: String,
    val title: String,
    val content: String,
)
