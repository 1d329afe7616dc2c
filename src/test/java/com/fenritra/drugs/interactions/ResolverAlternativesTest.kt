package com.fenritra.drugs.interactions

import android.app.Application
import android.os.Looper
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The resolver: which item it asks the stub server alternatives for, how it lists them, and how
 * confirming one replaces the item in the checker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResolverAlternativesTest {
    private val stub = StubInteractions()
    private val ui = CoroutineScope(Dispatchers.Main)
    private val selectedInteraction = GetSelectedInteractionUseCase()
    private val selectedItem = GetSelectedInteractionItemUseCase()
    private val selectedDrug = GetSelectedDrugUseCase()
    private val selectedSuggestion = GetSelectedSuggestionUseCase()
    private val resolverResults = GetResolverSearchSavedResultsFlowUseCase()
    private val viewModel = InteractionResolverAlternativesViewModel(
        Dispatchers.IO,
        GetInteractionResolverSuggestionsUseCase(stub.repository, Dispatchers.IO),
        selectedSuggestion, selectedItem,
        GetSavedDrugsUseCase(stub.repository),
        GetSavedActiveIngredientsUseCase(stub.repository),
        selectedInteraction, selectedDrug, resolverResults,
        object : DrugOpenHelper {
            override suspend fun fetchDrugAndOpenSmpc(drugId: String, openCallback: (DrugInfoModel) -> Unit) = Unit
        },
    )

    @After
    fun close() {
        ui.cancel()
        stub.close()
    }

    /** Opens the alternatives for the first item of the most severe interaction among the chosen [substances]. */
    private fun openAlternatives(drugs: List<String>, substances: List<String>, noneFound: () -> Unit = {}) {
        stub.choose(drugs, substances)
        val interaction = stub.check(drugs, substances).first()
        selectedInteraction(interaction)
        selectedItem(interaction.interactionItem1)
        viewModel.uiState.launchIn(ui)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.getInteractionsResolverAlternativesData(stub.token, noneFound)
    }

    private fun awaitSection(id: String) = System.currentTimeMillis().let { start ->
        while (viewModel.uiState.value.sections?.any { it.id == id } != true) {
            if (System.currentTimeMillis() - start > 5000) throw AssertionError("no section $id: " + viewModel.uiState.value.sections?.map { it.id })
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        viewModel.uiState.value.sections!!.first { it.id == id }
    }

    private fun warfarinAlternatives(): List<InteractionResolverAlternativeNextView> {
        // Warfarin interacts with ibuprofen (D), St John's wort (D) and paracetamol (B).
        openAlternatives(emptyList(), listOf("ixs-warfarin", "ixs-ibuprofen", "ixs-st-johns-wort", "ixs-paracetamol"))
        return awaitSection("alternatives").list.filterIsInstance<InteractionResolverAlternativeNextView>()
    }

    @Test
    fun alternativesForTheReplacedSubstanceAreListedWithTheirInteractionsWithTheOtherItems() {
        val rows = warfarinAlternatives()

        // The other substances of warfarin's ATC group, each with its interactions with every other chosen item, most severe first.
        assertEquals(listOf("ixs-acenocoumarol"), rows.map { it.id })
        assertEquals(listOf(AlternativeType.MAJOR to 1), rows[0].levelIcons.map { it.type to it.numOfIc })
    }

    @Test
    fun noSuggestionsLeaveOnlyTheHandSearch() {
        var reportedNone = false
        // Omeprazole is the only substance of its ATC group: nothing to suggest in place of Omeran.
        openAlternatives(listOf("W60001001"), listOf("ixs-grapefruit")) { reportedNone = true }

        awaitSection("alternatives_not_found")
        assertTrue(reportedNone)
        assertNotNull(viewModel.uiState.value.sections!!.firstOrNull { it.id == "alternatives_search" })
    }

    @Test
    fun confirmingAnAlternativeRemovesTheOldItemSavesTheNewOneAndClearsTheResolver() {
        val pick = warfarinAlternatives().first().selected()
        viewModel.saveSelectedDrug(pick)
        runBlocking { resolverResults.saveInteractionsResolverResult(pick) }
        // On to the confirm screen: the alternatives screen stops collecting, its state stops after 5 s.
        ui.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        InteractionConfirmViewModel(
            Dispatchers.IO, selectedInteraction, selectedItem, selectedDrug, selectedSuggestion, resolverResults,
            RemoveDrugByIxIdUseCase(stub.repository), SaveIxDrugUseCase(stub.repository),
        ).confirmReplace()

        runBlocking {
            val saved = suspend { stub.repository.getSavedDrugs().map { it.ixId to it.title } to stub.repository.getSavedActiveIngredients().map { it.ixId } }
            // The removal and the save run on the database's own threads: wait (at most 5 s) until both are in.
            for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idle(); if ("ixs-warfarin" !in saved().second && saved().second.size == 4) break; Thread.sleep(100) }
            assertEquals(emptyList<Pair<String, String>>(), saved().first)
            assertEquals(listOf("ixs-acenocoumarol", "ixs-ibuprofen", "ixs-paracetamol", "ixs-st-johns-wort"), saved().second.sorted())
        }
        assertFalse(resolverResults.isSaved("ixs-acenocoumarol"))
        // The choices made on the way are forgotten once the replacement is confirmed.
        assertFalse(runCatching { selectedDrug() }.isSuccess)
        assertFalse(runCatching { selectedItem() }.isSuccess)
    }
}
