package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.data.StubApi
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.newDrugDetails.StubDrugBackend
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The restrictions of use of a drug, for a user without a subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestrictionsOfUseDetailsViewModelTest {

    @Test
    fun anUnpaidUserIsSentToThePaywallAndOfflineGetsTheErrorNotTheOfflineDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val backend = StubDrugBackend(app)
        // The drug screen opens the paywall instead of the restrictions for this user.
        assertFalse(FreemiumUtil.canAccessRestrictionsOfUse(app))
        // The offline database holds the drug's restrictions, but the user has no offline-mode entitlement.
        backend.installOfflineDatabase()
        val viewModel = RestrictionsOfUseDetailsViewModel(
            app,
            Dispatchers.IO,
            GetRestrictionsOfUseDetailsUseCase(backend.repository, StubApi.uninitialized<ConfigCatWrapper>()),
            PerCountryRestrictionsofUseInfoImpl(app, CountryManager(app)),
        )
        backend.server.stop()

        viewModel.fetchRestrictionsOfUseDetails("6f1c2a40-0004-4a00-9000-000000000004", "renal")
        val shown = { viewModel.restrictionsOfUseDetailsUiState.value.sections?.map { it.id } }
        StubApi.awaitOnMain { shown() != null && shown() != listOf("loading_section") }

        assertEquals(listOf("general_error_section"), shown())
    }
}
