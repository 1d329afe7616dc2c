/*
 * Gson target for a questionnaire with its answers and two button objects; country and id may be
 * null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class OnlineQuestionnaireResponse(
    val answers: List<Answer>,
    val country: String?,
    val id: String?,
    @SerializedName("proceed_button") val proceedButton: ProceedButton,
    @SerializedName("skip_button") val skipButton: SkipButton,
    val title: String,
)
