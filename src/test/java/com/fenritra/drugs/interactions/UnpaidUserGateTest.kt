package com.fenritra.drugs.interactions

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.drug
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.interaction
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.substance
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.interactionsTab.InteractionsProgress
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.views.CheckInteractionsNextView
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The interactions tab checks interactions only for users whose stored account has entitlements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnpaidUserGateTest {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<Application>())
    private val answers = RepositoryAnswers(
        mapOf(
            "getNumOfSavedResults" to 2,
            "getSavedDrugs" to listOf(drug("d1")),
            "getSavedActiveIngredients" to listOf(substance("s1")),
            "getInteractions" to flowOf(
                Either.Right(Gson().fromJson("""{"interactions":[${interaction("d1", "s1", "D")}]}""", Interactions::class.java)),
            ),
        ),
    )
    private val repository = answers.repository
    private val ui = CoroutineScope(Dispatchers.Main)
    private val viewModel = InteractionsViewModel(
        GetSavedActiveIngredientsUseCase(repository),
        GetSavedDrugsUseCase(repository),
        RemoveDrugByIxIdUseCase(repository),
        FindDrugByIxIdUseCase(repository),
        GetInteractionsUseCase(repository),
        GetMinDrugsUseCase(repository),
        GetSelectedInteractionUseCase(),
        GetUserEntitlementsUseCase(preferences),
    )

    @After
    fun stopCollecting() = ui.cancel()

    private fun shown() = viewModel.uiState.value.sections.orEmpty()

    private fun checkAs(userJson: String, until: () -> Boolean) {
        preferences.edit().putString("user", userJson).commit()
        viewModel.uiState.launchIn(ui)
        viewModel.numberOfInteractions.launchIn(ui)
        // The collectors subscribe first: what the view model emits before that is not kept.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.getInteractionsSectionData("token")
        val end = System.currentTimeMillis() + 5000
        while (!until()) {
            if (System.currentTimeMillis() > end) throw AssertionError("the tab did not settle")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anUnpaidUserIsAskedToSubscribeAndNothingIsChecked() {
        checkAs("""{"entitlements":[]}""") { shown().any { section -> section.list.any { it is CheckInteractionsNextView } } }

        assertTrue(viewModel.numberOfInteractions.value is InteractionsProgress.NotPro)
        assertTrue(answers.called("getInteractions").isEmpty())
    }

    @Test
    fun aSubscriberGetsTheChosenDrugsChecked() {
        checkAs("""{"entitlements":["pro"]}""") { shown().any { it.id == "u-d1_u-s1_D" } }

        assertEquals(listOf("token", listOf("d1"), listOf("s1")), answers.called("getInteractions").single().take(3))
        assertTrue(shown().none { section -> section.list.any { it is CheckInteractionsNextView } })
    }
}
