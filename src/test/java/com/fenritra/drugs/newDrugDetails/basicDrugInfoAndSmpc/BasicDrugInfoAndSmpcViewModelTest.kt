/*
 * Checks one view model that serves both the drug screen's basic-info and SmPC tabs. It runs
 * against StubDrugBackend for drug answers and StubInteractions for the checker's repository.
 * fetchBasicDrugInfo does the loading and the SmPC state is filled from it, so tests that read the
 * SmPC tab still call it. Each test waits on the main thread until a state leaves its loading
 * section, then reads the sections by id. Entitlements stored through UserUtil decide whether the
 * add-to-interactions row shows the paywall state or add and remove.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.data.StubApi
import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.configcat.ConfigCatClient
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.di.DatabaseModule
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.StubInteractions
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.newDrugDetails.PerCountryRulesImpl
import com.fenritra.drugs.newDrugDetails.StubDrugBackend
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.fenritra.drugs.extensions.downloadFile
import com.fenritra.drugs.utils.PDFUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import sections.Section2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drug screen's basic and SmPC tabs built from the stub backend's answer, and adding the drug to the checker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasicDrugInfoAndSmpcViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each helper starts its own stub server and signs in the demo user; stop() shuts both down.
     */
    private val backend = StubDrugBackend(app)
    private val interactions = StubInteractions()
    private val warfarin = "6f1c2a40-0004-4a00-9000-000000000004"

    private val viewModel = run {
        // Called first because it closes earlier ConfigCat clients and registers the offline one.
        // The same wrapper goes to every part below that reads flags.
        val configCat = backend.configCat()
        // The tool repository combines the app's tool databases with the stub API, for the
        // ToolsManager behind the tools section.
        val tools = ToolRepositoryImpl(
            PreferenceManager.getDefaultSharedPreferences(app),
            DatabaseModule.provideToolDao(DatabaseModule.provideToolDatabase(app)),
            DatabaseModule.provideFavoriteToolsDao(DatabaseModule.provideFavoritetoolsDatabase(app)),
            ToolApiDataSource(backend.api),
        )
        // The save, remove, remote-lookup and is-saved use cases all share this repository. That
        // lets the last test read the saved drug back from it.
        val ix = interactions.repository
        val country = CountryManager(app)
        BasicDrugInfoAndSmpcViewModel(
            app, Dispatchers.IO, GetBasicDrugInfoAndSmpcUseCase(backend.repository, configCat),
            SaveIxDrugUseCase(ix), RemoveDrugByIxIdUseCase(ix), GetInteractionDrugFromRemoteByIxIdUseCase(ix), IsInteractionDrugSavedUseCase(ix),
            PerCountryBasicDrugInfoImpl(
                app, country, PerCountryRulesImpl(country),
                ToolsManager(app, tools, FenritraAnalyticsDataSource(backend.api), AnalyticsUtil(app), FavoriteToolsManger(tools), StubApi.uninitialized(), Dispatchers.IO),
                AdModel, configCat,
            ),
            FreemiumUtil(app), AnalyticsUtil(app), PerCountrySmpcInfoImpl(app, country, configCat), PreferenceManager.getDefaultSharedPreferences(app),
        )
    }

    @After
    fun stop() {
        // The server is stopped, ConfigCat clients are closed, and then the checker's database and
        // server are closed.
        backend.server.stop()
        // The offline ConfigCat client stays registered for its key: the next test's app would get it.
        ConfigCatClient.closeAll()
        interactions.close()
    }

    /**
     * Rows are typed Any, so the id getter is called by reflection.
     */
    private fun id(item: Any) = item.javaClass.getMethod("getId").invoke(item)

    /**
     * Blocks until the state is neither null nor only the loading section, then maps section ids
     * to rows in order.
     */
    private fun await(state: () -> List<Section2>?): Map<String, List<Any>> {
        StubApi.awaitOnMain { state()?.map { it.id }.let { it != null && it != listOf("loading_section") } }
        return state()!!.associate { it.id to it.list }
    }

    @Test
    fun theApiAnswerBecomesTheBasicTabsSectionsAsTheRomanianRulesShowThem() {
        viewModel.fetchBasicDrugInfo(warfarin)
        val sections = await { viewModel.basicDrugInfoUiState.value.sections }

        // associate builds a LinkedHashMap, so the keys are in the order the Romanian rules lay
        // out the sections.
        assertEquals(
            listOf("quick_links_section", "cmr_ad_section", "interactions_section", "interactions_with_", "restrictions_of_use_section_0", "tools_section", "prescribing_info", "other_info"),
            sections.keys.toList(),
        )
        assertEquals(
            listOf("warning_icons", "tp-1", "insurance_list", "issuing", "general_note", "prescribing_note"),
            sections.getValue("prescribing_info").map(::id),
        )
        // The first row of other_info carries the drug's full name.
        val name = sections.getValue("other_info").first() as BasicUnClickableDrugInfoNextView
        assertEquals("Warfarin Orion 5 mg comprimate", name.description!!.asString(app))
    }

    @Test
    fun theSmpcTabSharesTheBasicTabsLoadAndLinksTheDrugsDocuments() {
        // The SmPC tab only listens: the basic tab, always created with it, loads.
        viewModel.fetchSmpc(warfarin)
        viewModel.fetchBasicDrugInfo(warfarin)
        // The basic fetch's answer fills the SmPC state that is awaited here.
        val sections = await { viewModel.smpcUiState.value.sections }

        assertEquals(listOf("updated_smpc_section", "clinical_info_section", "pharmacologic_section", "pdf_link_section"), sections.keys.toList())
        // Warfarin's SmPC has no pharmacology chapters.
        assertEquals(emptyList<Any>(), sections.getValue("pharmacologic_section"))
        val documents = sections.getValue("pdf_link_section").map { it as BasicDrugInfoNextView }
        assertEquals(listOf("smpc_full", "pil_url"), documents.map { it.id })
        // None of the document rows is disabled.
        assertTrue(documents.none { it.isDisabled })
    }

    @Test
    fun anSmpcTabCreatedAfterTheBasicTabLoadedStillShowsTheSmpc() {
        viewModel.fetchBasicDrugInfo(warfarin)
        await { viewModel.basicDrugInfoUiState.value.sections }
        // The load has answered: the SmPC tab's page, created only now, asks again.
        viewModel.fetchSmpc(warfarin)
        // The late fetchSmpc must yield the document section even though no new basic load is
        // started.
        assertTrue("pdf_link_section" in await { viewModel.smpcUiState.value.sections })
    }

    @Test
    fun theSmpcAndLeafletPdfsDownloadToWhereTheTabLooksForThemEachUnderItsOwnName() {
        viewModel.fetchSmpc(warfarin)
        viewModel.fetchBasicDrugInfo(warfarin)
        // selected() gives the drug behind the first document row. Its smpcUrl and pilUrl are
        // downloaded below.
        val drug = (await { viewModel.smpcUiState.value.sections }.getValue("pdf_link_section")[0] as BasicDrugInfoNextView).selected()

        // The tab's document rows download "<url>#smpc" and "<url>#pil" and look for the file by that string.
        val files = listOf("${drug.smpcUrl}#smpc", "${drug.pilUrl}#pil").map { url ->
            var downloaded: File? = null
            // The assertion right after this call needs the callback to have fired by the time
            // downloadFile returns.
            app.downloadFile(url, object : FileDownloadCallback {
                override fun onDownloadStart(sizeInBytes: Long) {}
                override fun onDownloadProgress(bytesDone: Long, bytesTotal: Long) {}
                // Any mime type other than application/pdf leaves downloaded null, which fails the
                // assertion below.
                override fun onDownloadFinished(downloadedFile: File, mimeType: String?) { downloaded = downloadedFile.takeIf { mimeType == "application/pdf" } }
                override fun onDownloadUnsuccessfull() {}
            })
            // The file must sit exactly where PDFUtil.getPdfFile looks for the same URL string,
            // suffix included.
            assertEquals(PDFUtil.getPdfFile(app, url), downloaded)
            downloaded!!
        }
        // Each suffix gets its own file name, so one drug's SmPC and leaflet do not overwrite each
        // other.
        assertEquals(listOf("smpc-W43210001.pdf", "pil-W43210001.pdf"), files.map { it.name })
    }

    @Test
    fun anUnpaidUserMeetsThePaywallWhileAPaidOneAddsTheDrugToTheChecker() {
        viewModel.fetchBasicDrugInfo(warfarin)
        val row = await { viewModel.basicDrugInfoUiState.value.sections }.getValue("interactions_section")
            .filterIsInstance<AddToInteractionsNextView>().single()
        // The same row object is read again and again: the view model changes its state in place.
        StubApi.awaitOnMain { row.state == AddToIcxState.NOT_PRO }

        UserUtil.setUserEntitlements(app, setOf("pro"))
        // With the entitlements stored, the row's state is recomputed from them, moving from
        // NOT_PRO to ADD.
        viewModel.setAddToIcxInitialState()
        StubApi.awaitOnMain { row.state == AddToIcxState.ADD }
        // Handling ADD saves the drug, and the row then offers REMOVE. The callback is not needed
        // here.
        viewModel.handleAddToIcx(row.state) {}
        StubApi.awaitOnMain { row.state == AddToIcxState.REMOVE }

        // The checker keeps the drug under its registration id, as its own search would.
        assertEquals(
            InteractionBase(warfarin, "Warfarin Orion 5 mg comprimate", "warfarina", "W43210001", true),
            runBlocking { interactions.repository.getSavedDrugs() }.single(),
        )
    }
}
