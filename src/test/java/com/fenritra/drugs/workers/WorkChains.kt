package com.fenritra.drugs.workers

import android.content.Context
import android.os.Looper
import android.os.storage.StorageManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fenritra.drugs.app.BaseApplication
import com.fenritra.drugs.app.DaggerFenritra_HiltComponents_SingletonC
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.utils.DatabaseManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.UUID

/**
 * The app's workers as WorkManager runs them: the app's Hilt graph and worker factory, WorkManager
 * as its test helper (not served here) builds it: synchronous executors, work started as soon as
 * it is enqueued, constraints and initial delays taken as met.
 */
object WorkChains {
    /** The device's storage, for which Robolectric's StorageManager has no volumes: its free space is this machine's. */
    @Implements(StorageManager::class)
    class DeviceStorage {
        @Implementation fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT
        @Implementation fun getAllocatableBytes(uuid: UUID): Long = File(System.getProperty("java.io.tmpdir")!!).usableSpace
    }

    fun component(context: Context): Any =
        DaggerFenritra_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(context)).build()

    fun initWorkManager(context: Context, component: Any) {
        val config = Configuration.Builder().setExecutor(SynchronousExecutor()).setTaskExecutor(SynchronousExecutor())
            .setWorkerFactory((component as BaseApplication.HiltWorkerFactoryEntryPoint).workerFactory()).build()
        val executor = WorkManagerTaskExecutor(config.taskExecutor)
        val database = WorkDatabase.create(context, config.taskExecutor, config.clock, true)
        val processor = Processor(context, config, executor, database)
        val launcher = WorkLauncherImpl(processor, executor)
        val now = object : Scheduler {
            override fun schedule(vararg workSpecs: WorkSpec) = workSpecs.forEach { launcher.startWork(StartStopToken(it.generationalId())) }
            override fun cancel(workSpecId: String) {}
            override fun hasLimitedSchedulingSlots() = false
        }
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, executor, database, listOf(now), processor, Trackers(context, executor)))
    }

    /** Waits (30 s at most) until every work of the unique chain [name] has finished, and asserts that all [works] succeeded. */
    fun assertChainSucceeds(context: Context, name: String, works: Int) {
        var states: List<WorkInfo> = emptyList()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            states = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()
            if (states.all { it.state.isFinished }) break
            Thread.sleep(100)
        }
        assertEquals(states.map { it.tags to it.outputData.keyValueMap }.toString(),
            List(works) { WorkInfo.State.SUCCEEDED }, states.map { it.state })
    }

    /** The app's extraction of its bundled (ICD) database, run to the end through its own workers. */
    fun extractBundledDatabases(context: Context) {
        // The app shares one ICD helper process-wide: drop one an earlier test of this JVM left open on its own files.
        DatabaseHelperIcd.getHelper(context).reset()
        initWorkManager(context, component(context))
        DatabaseManager.extractLocalDatabases(context)
        assertChainSucceeds(context, DatabaseManager.EXTRACTION_WORK_NAME, 2)
    }
}
