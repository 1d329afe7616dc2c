/*
 * Runs PreliminaryCheckWorker directly against a StorageManager whose binder service is a proxy
 * reporting 400 allocatable bytes, so the storage rule can be tested at exact numbers. check
 * builds a DatabaseApiResponse carrying only the unzipped size and makes the worker's own request
 * with createWorker. It copies that request's id, input and tags into hand-built WorkerParameters
 * and runs doWork under runBlocking. The mobile-data test marks the active network as cellular,
 * then runs the check once with the mobile-data check enabled and once with it skipped.
 */
package com.fenritra.drugs.workers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.IInterface
import android.os.storage.StorageManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

/** Before a database download starts, the free space must hold the unzipped database and a third more. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreliminaryCheckWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // Where the app keeps its files on a device: internal storage, the default volume.
    private val target = File(Environment.getDataDirectory(), "data/${context.packageName}/files/drugs.db")

    /**
     * Never creates a worker; it only fills the WorkerParameters slot.
     */
    private val noFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
    }

    /** The storage service as Robolectric serves it, answering 400 allocatable bytes. */
    private val storage by lazy {
        // IStorageManager is a hidden interface, so it is loaded by name; the proxy answers
        // getAllocatableBytes with 400 and every other call with null.
        val service = Class.forName("android.os.storage.IStorageManager").asSubclass(IInterface::class.java)
        val answer = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, _ ->
            if (method.name == "getAllocatableBytes") 400L else null
        }
        // Registration must precede getSystemService, which is why both sit in one lazy block;
        // later checks reuse the same manager.
        ShadowServiceManager.addBinderService("mount", service, answer as IInterface)
        context.getSystemService(StorageManager::class.java)!!
    }

    private fun check(unzippedBytes: Long, skipMobileDataCheck: Boolean = true): Result {
        // Only the nested unzipped size is set; every other field of the response is left unset by
        // Gson.
        val database = Gson().fromJson("""{"database":{"unzipped_size_in_bytes":$unzippedBytes}}""", DatabaseApiResponse::class.java)
        // target sits under the data directory, on the default volume that the proxy reports for.
        val request = PreliminaryCheckWorker.createWorker(target.path, database, skipMobileDataCheck)
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            request.id, request.workSpec.input, request.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noFactory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() },
        )
        // A private preferences file named "p" stands in for the app's preferences.
        val worker = PreliminaryCheckWorker(
            storage, context.getSharedPreferences("p", 0), NotificationManagerCompat.from(context), context, parameters,
        )
        // doWork is called inside runBlocking, so check returns only when the worker has finished.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun tooLittleSpaceForTheDatabaseAndAThirdMoreIsRefused() {
        // The rule needs unzipped size plus a third to fit in 400 bytes: 300 + 100 = 400 passes,
        // while 301 + 100.33 = 401.33 does not.
        assertEquals(Result.success(), check(unzippedBytes = 300))
        val refused = check(unzippedBytes = 301)
        // The whole failure is compared, so its output must hold exactly the cause key and nothing
        // else.
        assertEquals(Result.failure(workDataOf(PreliminaryCheckWorker.FAILURE_CAUSE to PreliminaryCheckWorker.NOT_ENOUGH_STORAGE)), refused)
    }

    @Test
    fun mobileDataIsRefusedUnlessTheUserAllowedIt() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The active network gets the cellular transport in its capabilities.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) },
        )
        // With the mobile-data check not skipped, the cellular network is refused even though 300
        // bytes fit the storage.
        val refused = check(unzippedBytes = 300, skipMobileDataCheck = false)
        assertEquals(PreliminaryCheckWorker.CANT_USE_MOBILE_DATA, refused.outputData.getString(PreliminaryCheckWorker.FAILURE_CAUSE))
        // Same network, with the check skipped by default, succeeds; so the refusal above came
        // from the network check alone.
        assertEquals(Result.success(), check(unzippedBytes = 300))
    }
}
