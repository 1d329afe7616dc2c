package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.data.StubApi
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.newDrugDetails.StubDrugBackend
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The drug screen's basic info and SmPC: the API's answer, or the offline database when the API
 * fails and the user may use it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetBasicDrugInfoAndSmpcUseCaseTest {
    private val backend = StubDrugBackend(ApplicationProvider.getApplicationContext())
    private val warfarin = "6f1c2a40-0004-4a00-9000-000000000004"

    private fun results(canUseLocalDatabase: Boolean) = runBlocking {
        GetBasicDrugInfoAndSmpcUseCase(backend.repository, StubApi.uninitialized())(warfarin, canUseLocalDatabase).toList()
    }

    /** The API is unreachable; the offline database holds the drug. */
    private fun offline() {
        backend.installOfflineDatabase()
        backend.server.stop()
    }

    @Test
    fun theApiAnswerBecomesTheDrugsBasicInfo() {
        val (loading, result) = results(canUseLocalDatabase = true)
        backend.server.stop()

        assertEquals(RemoteBasicDrugInfoAndSmpcResult.Loading, loading)
        val view = (result as RemoteBasicDrugInfoAndSmpcResult.ApiResult).basicDrugInfoAndSmpcView
        assertEquals("Warfarin Orion 5 mg comprimate", view.registeredName)
        // Nested lists are flattened into code and description.
        assertEquals("C1", view.insuranceListCode)
    }

    @Test
    fun aFailedCallFallsBackToTheOfflineDatabaseWhenAllowed() {
        offline()

        val result = results(canUseLocalDatabase = true).last()

        val view = (result as RemoteBasicDrugInfoAndSmpcResult.LocalResult).basicDrugInfoAndSmpcView
        assertEquals("Warfarin Orion 5 mg comprimate", view.registeredName)
    }

    @Test
    fun withoutTheOfflineDatabaseTheFailureIsReported() {
        offline()

        val result = results(canUseLocalDatabase = false).last()

        // The server cannot be reached at all: neither a lost connection nor a timeout.
        assertTrue((result as RemoteBasicDrugInfoAndSmpcResult.Error).error is DrugDetailsError.GeneralNetworkError)
    }
}
