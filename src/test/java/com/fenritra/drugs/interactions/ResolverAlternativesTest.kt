package com.fenritra.drugs.interactions

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.drug
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.interaction
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.substance
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The resolver's alternatives screen: which item it asks alternatives for, and how it lists them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResolverAlternativesTest {
    private val ui = CoroutineScope(Dispatchers.Main)

    @After
    fun stopCollecting() = ui.cancel()

    private fun alternative(ixId: String, vararg severities: String) =
        """{"item":{"name":"$ixId","type":"drug","ix_id":"$ixId","atc":"A01","is_ingredient_combination":false,
                    "has_no_atcs":false},
            "interactions":[${severities.joinToString(",") { interaction("d1", ixId, it) }}]}"""

    /** Opens the alternatives for the substance s1 of a d1-s1 interaction, the server offering [suggestions]. */
    private fun openAlternatives(suggestions: String): Pair<RepositoryAnswers, InteractionResolverAlternativesViewModel> {
        val answers = RepositoryAnswers(
            mapOf(
                "getSavedDrugs" to listOf(drug("d1")),
                "getSavedActiveIngredients" to listOf(substance("s1")),
                "getInteractionsSuggestions" to Either.Right(
                    Gson().fromJson("""{"atc":{"name":"ATC","description":"d"},"suggestions":[$suggestions]}""", InteractionAlternatives::class.java),
                ),
            ),
        )
        val interaction = Gson().fromJson(interaction("d1", "s1", "C"), Interaction::class.java)
        val viewModel = InteractionResolverAlternativesViewModel(
            Dispatchers.IO,
            GetInteractionResolverSuggestionsUseCase(answers.repository, Dispatchers.IO),
            GetSelectedSuggestionUseCase(),
            GetSelectedInteractionItemUseCase().apply { invoke(interaction.interactionItem2) },
            GetSavedDrugsUseCase(answers.repository),
            GetSavedActiveIngredientsUseCase(answers.repository),
            GetSelectedInteractionUseCase().apply { invoke(interaction) },
            GetSelectedDrugUseCase(),
            GetResolverSearchSavedResultsFlowUseCase(),
            object : DrugOpenHelper {
                override suspend fun fetchDrugAndOpenSmpc(drugId: String, openCallback: (DrugInfoModel) -> Unit) = Unit
            },
        )
        viewModel.uiState.launchIn(ui)
        shadowOf(Looper.getMainLooper()).idle()
        return answers to viewModel
    }

    private fun InteractionResolverAlternativesViewModel.awaitSection(id: String) =
        System.currentTimeMillis().let { start ->
            while (uiState.value.sections?.any { it.id == id } != true) {
                if (System.currentTimeMillis() - start > 5000) throw AssertionError("no section $id")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            uiState.value.sections!!.first { it.id == id }
        }

    @Test
    fun alternativesForTheReplacedSubstanceAreListedWithTheirSeverities() {
        val (answers, viewModel) = openAlternatives("${alternative("alt1", "A", "D", "D")},${alternative("alt2")}")

        viewModel.getInteractionsResolverAlternativesData("token") {}
        val rows = viewModel.awaitSection("alternatives").list.filterIsInstance<InteractionResolverAlternativeNextView>()

        // The substance side of the interaction is replaced, in the context of every saved item.
        assertEquals(listOf(null, "s1", listOf("d1"), listOf("s1"), "token"), answers.called("getInteractionsSuggestions").single().take(5))
        // A suggestion without uuid is known by its ix id; its icons go from most to least severe.
        assertEquals(listOf("alt1", "alt2"), rows.map { it.id })
        assertEquals(listOf(AlternativeType.MAJOR to 2, AlternativeType.MINOR to 1), rows[0].levelIcons.map { it.type to it.numOfIc })
        assertEquals(listOf(AlternativeType.NO_INTERACTION), rows[1].levelIcons.map { it.type })
    }

    @Test
    fun noSuggestionsLeaveOnlyTheHandSearch() {
        val (_, viewModel) = openAlternatives("")
        var reportedNone = false

        viewModel.getInteractionsResolverAlternativesData("token") { reportedNone = true }
        viewModel.awaitSection("alternatives_not_found")

        assertTrue(reportedNone)
        assertNotNull(viewModel.uiState.value.sections!!.firstOrNull { it.id == "alternatives_search" })
    }
}
