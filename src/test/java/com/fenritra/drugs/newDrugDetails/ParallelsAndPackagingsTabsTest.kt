/*
 * Checks the drug screen's parallels and packagings view models against the stub backend. Each
 * view model builds its sections from the repository on Dispatchers.IO. The test blocks on the
 * main thread until the state holds something other than the loading section. It then reads the
 * sections as a map from section id to rows. ConfigCat answers every flag from local defaults, and
 * the teardown restores the locale and stops the server.
 */
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.data.StubApi
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.configcat.ConfigCatClient
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfoImpl
import com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.CountryManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sections.Section2

/** The drug screen's parallels and packagings tabs built from the stub backend's answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParallelsAndPackagingsTabsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started per test instance; it signs in the demo user, who has no entitlements.
     */
    private val backend = StubDrugBackend(app)
    private val panadol = "6f1c2a40-0001-4a00-9000-000000000001"

    /**
     * Saved before any test changes it, so that stop() can put it back for later tests running in
     * the same JVM.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(locale)
        backend.server.stop()
        // The offline ConfigCat client stays registered for its key: the next test's app would get it.
        ConfigCatClient.closeAll()
    }

    /**
     * Rows arrive typed as Any, so their getId getter is called by reflection. A row type without
     * that getter throws NoSuchMethodException.
     */
    private fun id(item: Any) = item.javaClass.getMethod("getId").invoke(item)

    /**
     * Waits until the state is non-null and is more than just the loading section. associate keeps
     * the order of the sections, and for a repeated id it keeps only the last list.
     */
    private fun await(state: () -> List<Section2>?): Map<String, List<Any>> {
        StubApi.awaitOnMain { state()?.map { it.id }.let { it != null && it != listOf("loading_section") } }
        return state()!!.associate { it.id to it.list }
    }

    @Test
    fun theParallelsTabShowsTheAtcLevelsAndTheCountOfDrugsWithTheSameIngredient() {
        val viewModel = ParallelsViewModel(
            app, Dispatchers.IO, GetRemoteParallelsUseCase(backend.repository, backend.configCat()),
            PerCountryParallelsInfoImpl(app, CountryManager(app)), AnalyticsUtil(app),
        )
        viewModel.fetchParallelsInfo(panadol)
        val sections = await { viewModel.parallelsUiState.value.sections }

        // One row per ATC level, from the top group down to the full code.
        assertEquals(listOf("atc-N", "atc-N02", "atc-N02B", "atc-N02BE", "atc-N02BE01"), sections.getValue("atcs_section").map(::id))
        // Panadol, Paracetamol Zentiva and the imported Panadol: no MZZ / TS / imported rows in RO.
        val parallels = sections.getValue("parallels_section").single() as ParallelsCountNextView
        assertEquals("paracetamol" to "3", parallels.description!!.asString(app) to parallels.count)
    }

    @Test
    fun thePackagingsTabShowsEachPackagingWithItsPrice() {
        val viewModel = PackagingsViewModel(
            app, Dispatchers.IO, GetRemotePackagingsUseCase(backend.repository, backend.configCat()),
            PerCountryPackagingsInfoImpl(app, CountryManager(app)), AnalyticsUtil(app),
        )
        // Set before the fetch, so that prices in the rows built from the answer are written the
        // ro-RO way, with a decimal comma.
        Locale.setDefault(Locale("ro", "RO"))
        viewModel.fetchPackagingsInfo(panadol)
        // Only the section of the first packaging, index 0, is checked.
        val rows = await { viewModel.packagingsUiState.value.sections }.getValue("packaging_section0")

        assertEquals(
            listOf("description", "price", "ddd_jkl", "insurance_list", "issuing", "aic").map { "packagings_${it}_id_0" },
            rows.map(::id),
        )
        // Price and the patient's part (here all of it), in lei as the app's ro-RO locale writes them.
        val price = rows[1] as TwoColumnNextView
        // Both columns of the price row are compared. Non-breaking spaces between number and
        // currency become plain spaces first.
        assertEquals(listOf("14,2 RON", "14,2 RON"), listOf(price.description1, price.description2).map { it!!.asString(app).replace('\u00a0', ' ') })
    }
}
