/*
 * Holds an interaction's severity and quality levels, read by Gson from the severity_level and
 * quality_level keys.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Classification(

	@SerializedName("severity_level")
    val severityLevel: SeverityLevel,

    @SerializedName("quality_level")
    val qualityLevel: QualityLevel

): Serializable
