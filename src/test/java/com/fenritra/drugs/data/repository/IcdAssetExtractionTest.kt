package com.fenritra.drugs.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.workers.WorkChains
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bundled ICD-10 database: DatabaseManager.extractLocalDatabases unpacks the asset with
 * InputStreamExtractorWorker (its size checked against R.integer.icd10_db_size) and the clean-up
 * worker; the ICD repository then reads chapters and codes from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [WorkChains.DeviceStorage::class])
class IcdAssetExtractionTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theBundledIcdDatabaseIsExtractedAndRead() {
        WorkChains.extractBundledDatabases(context)

        val repository = Icd10RepositoryImpl(context)
        val chapters = repository.getChapters().map { (it as Chapter).set }
        assertEquals(true, "I00-I99" in chapters)
        assertEquals("Embolie pulmonara fara mentiunea de cord pulmonar acut", repository.getIcdChapter("I26.9")!!.name)
    }
}
