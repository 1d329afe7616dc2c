/*
 * Holds only the title of the proceed_button object in OnlineQuestionnaireResponse.
 */
package com.fenritra.drugs.network.entity

data class ProceedButton(
    val title: String,
)
