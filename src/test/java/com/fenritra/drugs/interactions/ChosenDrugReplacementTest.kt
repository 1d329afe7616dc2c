package com.fenritra.drugs.interactions

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.interaction
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Confirming a resolver replacement swaps the chosen drug in the checker and forgets the resolver's choices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChosenDrugReplacementTest {
    @Test
    fun confirmingAReplacementRemovesTheOldDrugSavesTheNewOneAndClearsTheResolver() {
        val answers = RepositoryAnswers(mapOf("deleteByIxId" to Unit, "saveInteractionsResult" to Unit))
        val interaction = Gson().fromJson(interaction("old", "s1", "C"), Interaction::class.java)
        val chosen = InteractionCommon("uuid-new", "new", "New drug", "ingredient", true, emptyList())
        val selectedItem = GetSelectedInteractionItemUseCase().apply { invoke(interaction.interactionItem1) }
        val selectedDrug = GetSelectedDrugUseCase().apply { invoke(chosen) }
        val resolverResults = GetResolverSearchSavedResultsFlowUseCase()
        runBlocking { resolverResults.saveInteractionsResolverResult(chosen) }

        InteractionConfirmViewModel(
            Dispatchers.IO,
            GetSelectedInteractionUseCase().apply { invoke(interaction) },
            selectedItem,
            selectedDrug,
            GetSelectedSuggestionUseCase(),
            resolverResults,
            RemoveDrugByIxIdUseCase(answers.repository),
            SaveIxDrugUseCase(answers.repository),
        ).confirmReplace()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("old"), (answers.called("deleteByIxId").single()[0] as Array<*>).toList())
        val saved = (answers.called("saveInteractionsResult").single()[0] as Array<*>).map { it as InteractionBase }
        assertEquals(listOf("new" to "New drug"), saved.map { it.ixId to it.title })
        assertFalse(resolverResults.isSaved("new"))
        // The choices made on the way are forgotten once the replacement is confirmed.
        assertFalse(runCatching { selectedDrug() }.isSuccess)
        assertFalse(runCatching { selectedItem() }.isSuccess)
    }
}
