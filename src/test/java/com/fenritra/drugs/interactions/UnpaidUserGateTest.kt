/*
 * Drives the interactions tab's view model against the stub backend as a signed-in user who first
 * lacks and then gains entitlements. StubInteractions supplies the repository, context, session
 * and token. The view model reads entitlements from the default shared preferences of that same
 * context. The order matters: store the user, choose the items, start the collectors, idle the
 * main looper, and only then ask for the sections. The test then pumps the Robolectric main looper
 * until the expected sections appear, first the subscribe prompt and then the interaction
 * sections.
 */
package com.fenritra.drugs.interactions

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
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
import com.fenritra.drugs.utils.UserUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
    /**
     * Created for each test instance, so each test gets its own stub server and Room store, which
     * close() releases.
     */
    private val stub = StubInteractions()
    private val repository = stub.repository
    /**
     * The view model's flows are collected here on the main looper, which Robolectric runs only
     * when the test idles it.
     */
    private val ui = CoroutineScope(Dispatchers.Main)
    /**
     * Every repository use case shares the one checker repository. Entitlements come from the
     * default preferences of the context the test later passes to UserUtil.
     */
    private val viewModel = InteractionsViewModel(
        GetSavedActiveIngredientsUseCase(repository),
        GetSavedDrugsUseCase(repository),
        RemoveDrugByIxIdUseCase(repository),
        FindDrugByIxIdUseCase(repository),
        GetInteractionsUseCase(repository),
        GetMinDrugsUseCase(repository),
        GetSelectedInteractionUseCase(),
        GetUserEntitlementsUseCase(PreferenceManager.getDefaultSharedPreferences(stub.context)),
    )

    @After
    fun close() {
        // The collectors are cancelled first, then the stub's database is closed and its server
        // stopped.
        ui.cancel()
        stub.close()
    }

    /**
     * While sections are still null this gives an empty list, so every predicate stays false until
     * the first real emission.
     */
    private fun shown() = viewModel.uiState.value.sections.orEmpty()

    /**
     * Polls for up to 5000 ms. Each round runs the main looper's queued work, then sleeps 10 ms so
     * that repository calls on IO can finish. On timeout, the failure lists the section ids shown
     * so far.
     */
    private fun awaitShown(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until()) {
            if (System.currentTimeMillis() > end) throw AssertionError("the tab did not settle: " + shown().map { it.id })
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anUnpaidUserIsAskedToSubscribeAndOnceSubscribedGetsTheChosenDrugsChecked() {
        // The stub's demo user, as signing in stores it: no entitlements.
        UserUtil.setUser(stub.context, stub.session.user)
        stub.choose(drugs = listOf("W43210001"), substances = listOf("ixs-ibuprofen"))
        viewModel.uiState.launchIn(ui)
        viewModel.numberOfInteractions.launchIn(ui)
        // The collectors subscribe first: what the view model emits before that is not kept.
        shadowOf(Looper.getMainLooper()).idle()
        // The token comes from the stub's sign-in and is used for the interactions request.
        viewModel.getInteractionsSectionData(stub.token)

        awaitShown { shown().any { section -> section.list.any { it is CheckInteractionsNextView } } }
        assertTrue(viewModel.numberOfInteractions.value is InteractionsProgress.NotPro)
        // Exactly one section, the prompt: nothing is checked for the chosen drug and substance.
        assertEquals(listOf("interactions_not_pro"), shown().map { it.id })

        // A purchase stores the entitlements on the user; the tab then checks the chosen drugs.
        UserUtil.setUserEntitlements(stub.context, setOf("pro"))
        // getInteractionsSectionData is not called again here. The tab must react to the stored
        // entitlements by itself and show the section the stub's answer yields.
        awaitShown { shown().any { it.id == "6f1c2a40-0004-4a00-9000-000000000004_null_D" } }
        assertTrue(shown().none { section -> section.list.any { it is CheckInteractionsNextView } })
    }
}
