/*
 * Builds the question list for an intro questionnaire screen, either from the local Questionnaire
 * enum or from the API for a given option id. getQuestionnaireSections picks the source, and a
 * failed API call is logged and falls back to the local list. An entry is marked selected when it
 * equals lastSelected, so lastSelected must be set before a build for a preselection to show.
 * skipButtonLink is written as a side effect of each build and should be read after it.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView.Questionnaire
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView.QuestionnaireView

@HiltViewModel
class QuestionnaireSelectionViewModel @Inject constructor(
    private val fenritraApi: FenritraApi,
) : BaseViewModel() {

    var lastSelected: QuestionnaireView? = null
    var skipButtonLink: String? = null

    private fun getNativeQuestionnaire(): QuestionnaireUiState {
        // OTHER is left out here and appended at the end.
        val questions = Questionnaire.entries.dropLast(1).map { questionnaire ->
            questionnaire.toView()
        }.map {
                questionnaireView ->
            SelectedQuestionnaire(
                questionnaireView,
                lastSelected == questionnaireView,
            )
        }.toCollection(ArrayList())
        questions.add(
            SelectedQuestionnaire(
                Questionnaire.OTHER.toView(),
                lastSelected == Questionnaire.OTHER.toView(),
            ),
        )
        // The local list takes NATIVE_SKIP_DEEPLINK as its skip link, overwriting any link left by
        // an earlier online build.
        skipButtonLink = NATIVE_SKIP_DEEPLINK
        return QuestionnaireUiState(QuestionnaireUiState.QuestionnaireType.NATIVE, null, null, null, questions)
    }

    private suspend fun getOnlineQuestionnaire(optionId: String): QuestionnaireUiState {
        val either = handleFullResponse {
            fenritraApi.getIntroQuestionnaire(optionId, null)
        }.suspendEither(
            { failure ->
                CrashAnalytics.logException(failure.throwable)
                // On failure the local questionnaire is returned instead, which also resets
                // skipButtonLink.
                getNativeQuestionnaire()
            },
            { response ->
                val questions = response.body?.answers?.map {
                    val questionnaireView = QuestionnaireView(it.icon, it.icon, UiText.Text(it.text), it.analyticsTitle, it.link)
                    SelectedQuestionnaire(questionnaireView, lastSelected == questionnaireView)
                } ?: emptyList()
                val questionList = ArrayList(questions)

                skipButtonLink = response.body?.skipButton?.link
                val qType = QuestionnaireUiState.QuestionnaireType.ONLINE
                // Sets analyticsOption on the shared ONLINE enum constant when the body has an id;
                // without an id the value from before is kept.
                response.body?.id?.let { qType.analyticsOption = it }

                QuestionnaireUiState(qType, response.body?.title, response.body?.proceedButton?.title, response.body?.skipButton?.title, questionList)
            },
        )

        return either
    }

    suspend fun getQuestionnaireSections(optionId: String): QuestionnaireUiState {
        // Only the exact string "native" selects the local list, and any other id is sent to the
        // API.
        if (optionId == CC_FLAG_DEFAULT_NATIVE) {
            return getNativeQuestionnaire()
        }

        return getOnlineQuestionnaire(optionId)
    }

    override fun onCleared() {
        super.onCleared()
        lastSelected = null
    }

    companion object {
        const val CC_FLAG_DEFAULT_NATIVE = "native"
        const val NATIVE_SKIP_DEEPLINK = ""
    }
}
