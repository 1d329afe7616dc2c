/*
 * Runs ExtractionWorker directly, outside WorkManager, on a gzip archive of known bytes. extract
 * builds the worker's own request with ExtractionWorker.createWorker, copies its id, input and
 * tags into hand-made WorkerParameters, and calls doWork on the test thread. The tests vary the
 * announced MD5, the attempt count and whether the archive exists. md5Of uses the app's
 * MessageDigestUtil, so expected checksums come out in the same format the worker compares.
 */
package com.fenritra.drugs.workers

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fenritra.drugs.utils.MessageDigestUtil
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream

/**
 * The downloaded database archive is unpacked by ExtractionWorker with the input its own work
 * request carries; the result must match the unzipped size and MD5 the backend announced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtractionWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The statement is 31 bytes, so 500 repetitions give 15,500 bytes; this length is also passed
     * as the announced unzipped size.
     */
    private val content = "CREATE TABLE drugs (uuid TEXT);".repeat(500).toByteArray()
    /**
     * Written when the instance is built, so every test starts with the archive present; use
     * closes the GZIP stream, which writes its trailer.
     */
    private val archive = File(context.cacheDir, "drugs.db.gz").apply { GZIPOutputStream(outputStream()).use { it.write(content) } }
    private val output = File(context.filesDir, "drugs.db.temp")

    /**
     * Never creates a worker; it only fills the WorkerParameters slot, since the worker is
     * constructed directly.
     */
    private val noFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
    }

    private fun extract(checkSum: String, runAttemptCount: Int = 0): Result {
        // The announced size is content.size, so only the checksum argument can make a run fail on
        // a mismatch.
        val request = ExtractionWorker.createWorker(archive.path, output.path, checkSum, content.size.toLong())
        // Progress and foreground updates get a future that is already complete, so those calls do
        // not wait.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val executor = Executors.newSingleThreadExecutor()
        // runAttemptCount is the fifth argument; the tests use it to move the worker from Retry to
        // Failure.
        val parameters = WorkerParameters(
            request.id, request.workSpec.input, request.tags, WorkerParameters.RuntimeExtras(), runAttemptCount, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noFactory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() },
        )
        // The executor only fills the parameters; doWork itself runs synchronously here.
        return ExtractionWorker(NotificationManagerCompat.from(context), context, parameters).doWork()
    }

    /**
     * MessageDigestUtil.md5 takes a File, so the bytes are written to a reference file first; a
     * null result fails at !!.
     */
    private fun md5Of(bytes: ByteArray): String =
        MessageDigestUtil.md5(File(context.cacheDir, "reference").apply { writeBytes(bytes) })!!

    @Test
    fun anArchiveWithTheAnnouncedChecksumIsUnpacked() {
        val result = extract(md5Of(content))
        assertTrue(result is Result.Success)
        // The success output carries the extracted file's path, the same output path the request
        // was built with.
        assertEquals(output.path, result.outputData.getString(ExtractionWorker.RESULT_FILE_PATH_OUTPUT))
        assertEquals(content.toList(), output.readBytes().toList())
    }

    @Test
    fun aChecksumMismatchIsRetriedUntilTheLastAttemptFails() {
        // The checksum of other bytes, so it cannot match the archive's content.
        val wrong = md5Of("other".toByteArray())
        assertTrue(extract(wrong) is Result.Retry)
        // At runAttemptCount = RETRY_COUNT the same mismatch gives Failure instead of Retry, with
        // its cause in FAILURE_CAUSE.
        val last = extract(wrong, runAttemptCount = ExtractionWorker.RETRY_COUNT)
        assertTrue(last is Result.Failure)
        assertTrue(last.outputData.getString(ExtractionWorker.FAILURE_CAUSE)!!.startsWith("Database checksum mismatch"))
    }

    @Test
    fun aMissingArchiveFailsWithItsCause() {
        // Deleted after the instance has built it; the failure cause must name the missing archive
        // file.
        archive.delete()
        val result = extract(md5Of(content))
        assertTrue(result is Result.Failure)
        assertTrue(result.outputData.getString(ExtractionWorker.FAILURE_CAUSE)!!.contains("drugs.db.gz"))
    }
}
