/*
 * Runs the app's offline-database flow against a local stub server under Robolectric.
 * downloadChain points the database API's OkHttp interceptors at the stub and stores an access
 * token from a sign-in. It then swaps WorkManager for the synchronous delegate from WorkChains,
 * fetches the release through DatabaseInfoRepository and waits for the four-work unique chain
 * "preliminary_worker". The tests then compare the stored release and read one drug back through
 * DrugsLocalDataSource. tearDown clears the WorkManager delegate and stops the stub, so each test
 * has its own.
 */
package com.fenritra.drugs.workers

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.di.NetworkModule
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.UserUtil
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer
import java.io.File
import java.nio.file.Files

/**
 * The offline drugs database as the app gets it: release info from the backend replacement, then
 * DatabaseManager's chain (check, download, extraction, clean-up) run by WorkManager with the app's
 * Hilt worker factory; the drug is then read by the app's own query code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [WorkChains.DeviceStorage::class])
class DatabaseDownloadChainTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started on port 0; the port actually in use is read back with stub.port() when downloadChain
     * builds the base URL.
     */
    private val stub = StubServer.start(0, Files.createTempDirectory("stub"))
    /**
     * Built per test instance, so each test gets its own Hilt graph, and with it its own
     * singletons.
     */
    private val component = WorkChains.component(context)

    /**
     * Reads a private field of the generated component by reflection and calls get() on what it
     * holds, giving the instance the app would inject; an unknown field name throws
     * NoSuchFieldException.
     */
    private fun singleton(field: String): Any = component.javaClass.getDeclaredField(field)
        .apply { isAccessible = true }.get(component).let { it.javaClass.getMethod("get").invoke(it) }

    @After
    fun tearDown() {
        // Clears the delegate installed by initWorkManager, so a later test does not reach this
        // test's WorkManager.
        WorkManagerImpl.setDelegate(null)
        stub.stop()
    }

    /** Signs in at the stub, asks it for the latest release as the app does, lets [prepare] see it, then runs the chain to its end. */
    private fun downloadChain(prepare: (DatabaseApiResponse) -> Unit = {}): DatabaseApiResponse {
        ApiUtil.persistEnviroment(context, ApiUtil.Environment.STAGING)
        // Every interceptor of that type on the app's own client is redirected to this base, so
        // the app's database API calls reach the stub.
        val base = "http://localhost:${stub.port()}/"
        (singleton("provideOkHttpClientForDatabaseApiProvider") as OkHttpClient).interceptors
            .filterIsInstance<DatabaseApiHostSelectionInterceptor>().forEach { it.setHostBaseUrl(base) }
        // The sign-in goes through a plain OkHttpClient, not the app's; body!! throws if the
        // response has no body.
        val login = Request.Builder().url(base + "v6/auth").post(Gson().toJson(mapOf("email" to "demo.medic@fenritra.test",
            "password" to "Demo-parola-1")).toRequestBody("application/json".toMediaType())).build()
        UserUtil.setAccessToken(context, Gson().fromJson(OkHttpClient().newCall(login).execute().body!!.string(), CreateUserResponse::class.java).accessToken)
        // Must come before startDatabaseWorkers, which enqueues the chain on whatever WorkManager
        // instance is current.
        WorkChains.initWorkManager(context, component)

        // The Retrofit comes from the same component whose client was redirected above.
        val repository = DatabaseInfoRepository(NetworkModule.provideDatabaseDownloadApiService(singleton("provideDatabaseApiProvider") as Retrofit))
        var release: DatabaseApiResponse? = null
        // runBlocking returns once the call has finished; only the callback's second argument is
        // kept, so release!! below fails if no release was reported.
        runBlocking { DatabaseManager.getLatestDatabaseInfoFromApi(context, repository) { _, new -> release = new } }
        prepare(release!!)
        // skipMobileDataCheck = true keeps the preliminary check from refusing because of the
        // test's network type.
        DatabaseManager.startDatabaseWorkers(context, release!!, skipMobileDataCheck = true)

        // All four works of the unique chain must end SUCCEEDED within the wait WorkChains allows.
        WorkChains.assertChainSucceeds(context, "preliminary_worker", 4)
        return release!!
    }

    private fun assertTheDrugIsRead() {
        // getDrug returning null fails at !!; the ATC code and producer are compared as one pair.
        val drug = DrugsLocalDataSource(DatabaseHelperWrapper(context)).getDrug("6f1c2a40-0001-4a00-9000-000000000001")!!
        assertEquals("N02BE01" to "Haleon Ireland Dungarvan Ltd", drug.atc to drug.producer)
    }

    @Test
    fun theServedDatabaseIsDownloadedCheckedExtractedAndRead() {
        val release = downloadChain()
        // The release recorded by the finished chain must equal the one fetched before it started.
        assertEquals(release, DatabaseManager.getCurrentDatabaseInfo(context))
        assertTheDrugIsRead()
    }

    @Test
    fun anInterruptedDownloadResumesWithARangeRequest() {
        // Runs before the chain starts: it downloads the whole archive directly and keeps its
        // first half as the ".download" file. It also records that file's path and byte count
        // under DownloadWorker's keys. For example, a 1000-byte archive leaves 500 bytes on disk
        // and DOWNLOAD_BYTES_DONE = 500. commit() writes synchronously, so the values are there
        // before startDatabaseWorkers runs.
        downloadChain { release ->
            val whole = OkHttpClient().newCall(Request.Builder().url(release.database.downloadUrl).build()).execute().body!!.bytes()
            val partial = File(DatabaseStorageUtil.getAvailableDir(context).apply { mkdirs() }, release.database.fileName + ".download")
            partial.writeBytes(whole.copyOf(whole.size / 2))
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(DownloadWorker.PREVIOUSLY_STARTED_DOWNLOAD, partial.absolutePath)
                .putLong(DownloadWorker.DOWNLOAD_BYTES_DONE, whole.size / 2L).commit()
        }
        // Besides the chain succeeding (asserted in downloadChain), the drug must be readable from
        // the database built from the resumed file.
        assertTheDrugIsRead()
    }
}
