package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sun.misc.Unsafe

/**
 * The drug screen's basic info and SmPC: the API's answer, or the offline database when the API
 * fails and the user may use it.
 */
class GetBasicDrugInfoAndSmpcUseCaseTest {

    private val localLookups = mutableListOf<String>()

    /** A repository answering only the two calls the use case makes. */
    private fun repository(remote: Either<Failure, BasicDrugInfoAndSmpcModel>) =
        Proxy.newProxyInstance(DrugRepository::class.java.classLoader, arrayOf(DrugRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getRemoteBasicInfoAndSmpc" -> remote
                "getLocalDrugWrapper" -> null.also { localLookups += args[0] as String }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as DrugRepository

    // The use case never reads ConfigCat; a real client would start polling ConfigCat's servers.
    private val configCat = Unsafe::class.java.getDeclaredField("theUnsafe").run {
        isAccessible = true
        (get(null) as Unsafe).allocateInstance(ConfigCatWrapper::class.java) as ConfigCatWrapper
    }

    private fun results(remote: Either<Failure, BasicDrugInfoAndSmpcModel>, canUseLocalDatabase: Boolean) =
        runBlocking { GetBasicDrugInfoAndSmpcUseCase(repository(remote), configCat)("d-1", canUseLocalDatabase).toList() }

    @Test
    fun theApiAnswerBecomesTheDrugsBasicInfo() {
        val answer = Gson().fromJson(
            """{"uuid":"d-1","registered_name":"Paracetamol 500 mg","registration_id":"W-1","active_ingredient":"paracetamol",
               "has_smpc":true,"general_note":{"uuid":"g","code":"P6L","description":"Prescripție medicală"},
               "insurance_list":{"uuid":"i","code":"C1","description":"Listă C1"}}""",
            BasicDrugInfoAndSmpcModel::class.java,
        )

        val (loading, result) = results(Either.Right(answer), canUseLocalDatabase = true)

        assertEquals(RemoteBasicDrugInfoAndSmpcResult.Loading, loading)
        val view = (result as RemoteBasicDrugInfoAndSmpcResult.ApiResult).basicDrugInfoAndSmpcView
        assertEquals("Paracetamol 500 mg", view.registeredName)
        // Nested notes and lists are flattened into code and description.
        assertEquals("P6L", view.generalNoteCode)
        assertEquals("Listă C1", view.insuranceListDescription)
        assertTrue(localLookups.isEmpty())
    }

    @Test
    fun aFailedCallFallsBackToTheOfflineDatabaseWhenAllowed() {
        val result = results(Either.Left(Failure.NetworkError(IOException("offline"))), canUseLocalDatabase = true).last()

        // The drug is not in the offline database: that, not the network failure, is reported.
        assertEquals(RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError, result)
        assertEquals(listOf("d-1"), localLookups)
    }

    @Test
    fun withoutTheOfflineDatabaseTheFailureKindIsReported() {
        val failure = IOException("offline")

        val offline = results(Either.Left(Failure.NetworkError(failure)), canUseLocalDatabase = false).last()
        assertTrue((offline as RemoteBasicDrugInfoAndSmpcResult.Error).error is DrugDetailsError.NoNetworkError)
        val other = results(Either.Left(Failure.ServerError(failure)), canUseLocalDatabase = false).last()
        assertTrue((other as RemoteBasicDrugInfoAndSmpcResult.Error).error is DrugDetailsError.GeneralNetworkError)
        assertTrue(localLookups.isEmpty())
    }
}
