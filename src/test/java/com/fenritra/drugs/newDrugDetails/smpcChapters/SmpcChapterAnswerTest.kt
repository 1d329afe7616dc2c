/*
 * Checks how SmPC chapter answers and SmPC change answers, parsed from JSON with Gson, map to the
 * models the screens show. It also checks how the chapter view model acts when its screen is
 * created anew. The parsing tests call the mappers directly, with no server. The last test builds
 * the real view model on the stub backend and the checker repository. It queues the view model's
 * IO work and drains it on the test thread, reading the private state flow by reflection to step
 * through a load and a reload.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.configcat.ConfigCatClient
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.di.DatabaseModule
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.interactions.StubInteractions
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.newDrugDetails.StubDrugBackend
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugChanges.model.toDrugSmpcChanges
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.google.gson.Gson
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the SmPC chapter screen and the drug's SmPC changes screen make of the API's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmpcChapterAnswerTest {

    /**
     * One parser shared by the tests; it holds no per-test state.
     */
    private val gson = Gson()

    /**
     * Parses a chapter answer and maps it straight to the chapter view model.
     */
    private fun chapter(json: String) = gson.fromJson(json, SmpcChaptersModel::class.java).toSmcpChaptersView()

    @Test
    fun aChapterAnswerCarriesItsChangesSummaryShortcutsAndInteractionCounts() {
        val view = chapter(
            """{"name":"Paracetamol 500 mg","content":"<p>Doze</p>","registration_id":"W-1",
               "smpc_chapter_changes":{"summary":"Doza maximă la vârstnici a fost redusă."},
               "smpc_chapter_links":{"dosing":{"kidney":{"segments":[
                   {"segment_display_name":"Insuficiență renală","anchor":"renal-1"},
                   {"segment_display_name":"Dializă","anchor":"renal-2"}]}}},
               "interaction_counts":[{"severity_id":"A","count":4},{"severity_id":"C","count":2},
                   {"severity_id":"D","count":1},{"severity_id":"B","count":0}]}""",
        )

        assertEquals("Doza maximă la vârstnici a fost redusă.", view.summaryOfChanges)
        // Links are looked up first by chapter id, then by category key. Each !! fails the test if
        // a level is missing.
        val kidney = view.smpcChapterLinks!!.getChapter(SmpcChapterType.DOSING.id)!!.getCategory("kidney")!!
        // A category is named after its first segment; the segments keep their order.
        assertEquals("Insuficiență renală", kidney.categoryName)
        assertEquals(listOf("renal-1", "renal-2"), kidney.segments!!.map { it.anchor })
        // The answer holds only dosing links, so the warnings chapter has none.
        assertNull(view.smpcChapterLinks!!.getChapter(SmpcChapterType.WARNINGS.id))
        // Only severities B to D with a count become icons, most severe first.
        assertEquals(listOf(AlternativeType.MAJOR, AlternativeType.MODERATE), view.interactionsCount!!.map { it.type })
    }

    @Test
    fun aChapterWithoutChangesShowsNoSummary() {
        val view = chapter("""{"name":"Paracetamol 500 mg","content":"<p>Doze</p>","registration_id":"W-1"}""")

        // Without smpc_chapter_changes or smpc_chapter_links, both stay null rather than empty.
        assertNull(view.summaryOfChanges)
        assertNull(view.smpcChapterLinks)
    }

    @Test
    fun aDrugsChangesAnswerListsEachChangedChapterInOrder() {
        val changes = gson.fromJson(
            """{"smpc_changes":[{"chapter":"dosing","type":"updated","summary":"Doză nouă."},
                                {"chapter":"warnings","type":"added","summary":"Avertizare nouă."}]}""",
            DrugSmpcChangesResponse::class.java,
        ).toDrugSmpcChanges()

        // The changes keep the answer's order.
        assertEquals(listOf("dosing", "warnings"), changes.smpcChanges.map { it.chapter })
        assertEquals("Avertizare nouă.", changes.smpcChanges[1].summary)
        // Every changed chapter must name a known chapter: the screen shows its title and icon.
        assertEquals(SmpcChapterType.WARNINGS, SmpcChapterType.Companion.valueOf(changes.smpcChanges[1].chapter))
    }

    /** The screen made anew (a rotation) fetches the chapter again: from its first step on, a tap starts from it, not from the gone one. */
    @Test
    fun aRecreatedScreensTapsStartFromItWhileTheChapterLoadsAgain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A backend, the checker's repositories and the shared preferences, all released at the
        // test's end.
        val (backend, ix, prefs) = Triple(StubDrugBackend(app), StubInteractions(), PreferenceManager.getDefaultSharedPreferences(app))
        val tools = ToolRepositoryImpl(prefs, DatabaseModule.provideToolDao(DatabaseModule.provideToolDatabase(app)),
            DatabaseModule.provideFavoriteToolsDao(DatabaseModule.provideFavoritetoolsDatabase(app)), ToolApiDataSource(backend.api))
        // The view model's IO work runs only when the test runs it, on this thread.
        val queue = LinkedBlockingQueue<Runnable>()
        // Every IO dispatch is queued, not run. Nothing the view model sends here happens until
        // runUntil takes it from the queue.
        val io = object : CoroutineDispatcher() { override fun dispatch(context: CoroutineContext, block: Runnable) = queue.put(block) }
        val configCat = backend.configCat()
        val viewModel = SmpcChapterViewModel(io, GetSmpcChapterUseCase(backend.repository, configCat), GetUserEntitlementsUseCase(prefs),
            SaveIxDrugUseCase(ix.repository), RemoveDrugByIxIdUseCase(ix.repository), GetInteractionDrugFromRemoteByIxIdUseCase(ix.repository),
            IsInteractionDrugSavedUseCase(ix.repository), ToolsManager(app, tools, FenritraAnalyticsDataSource(backend.api), AnalyticsUtil(app),
                FavoriteToolsManger(tools), StubApi.uninitialized(), Dispatchers.IO), AnalyticsUtil(app), configCat)
        // The private state field is reached by its name, so renaming it breaks this test.
        @Suppress("UNCHECKED_CAST")
        val state = SmpcChapterViewModel::class.java.getDeclaredField("_smpcChapterUiState").apply { isAccessible = true }.get(viewModel) as StateFlow<SmpcChapterUiState>
        // Runs queued blocks one at a time until the condition holds. After 5 seconds with nothing
        // queued, poll returns null and the !! fails the test instead of hanging.
        fun runUntil(done: () -> Boolean) { while (!done()) queue.poll(5, TimeUnit.SECONDS)!!.run() }
        val started = mutableListOf<Context>()
        // Two contexts over the app, for the old screen and the recreated one. startActivity only
        // records which context was asked.
        val (gone, shown) = List(2) { object : ContextWrapper(app) { override fun startActivity(intent: Intent) { started += this } } }
        val warfarin = "6f1c2a40-0004-4a00-9000-000000000004"

        // The first screen's load runs until its content arrives.
        viewModel.fetchSmpcChapterInfo(warfarin, "Warfarin Orion", SmpcChapterType.DOSING, gone)
        runUntil { state.value.content != null }
        // The same fetch runs for the recreated screen, stopping at the reload's first step, while
        // content is still loading.
        viewModel.fetchSmpcChapterInfo(warfarin, "Warfarin Orion", SmpcChapterType.DOSING, shown)
        runUntil { state.value.isContentLoading }
        // A snackbar tap made while the chapter reloads must start its activity from the new
        // screen.
        state.value.accept!!(SmpcChapterAction.SnackBarActionClick())
        // The recreated screen is the only context that started an activity, and it did so once.
        assertEquals(listOf<Context>(shown), started)
        // Teardown runs in line here, in the same order as the other tests' stop().
        backend.server.stop()
        ConfigCatClient.closeAll()
        ix.close()
    }
}
