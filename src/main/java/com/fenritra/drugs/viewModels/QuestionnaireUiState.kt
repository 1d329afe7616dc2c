/*
 * Holds one questionnaire screen's source type, optional titles and selectable questions; the type
 * carries a mutable analytics option string.
 */
package com.fenritra.drugs.viewModels

data class QuestionnaireUiState(
    val type: QuestionnaireType,
    val title: String?,
    val proceedButtonTitle: String?,
    val skipButtonTitle: String?,
    var questions: ArrayList<SelectedQuestionnaire>,
) {
    enum class QuestionnaireType(var analyticsOption: String) {
        NATIVE("native"),
        ONLINE(""),
    }
}
