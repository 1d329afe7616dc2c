/*
 * Runs the photo-search use cases against StubApi and unwraps each result from Either.Right into
 * the use case's own success or no-result type. The drug search goes through the repository the
 * stub builds, while the ICD search calls stub.api directly. stop() runs after each test, and each
 * test gets a fresh stub from the field initialiser.
 */
package com.fenritra.drugs.useCases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.extensions.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Photo search: the photo is uploaded and the drugs or ICD codes found on it come back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoSearchTest {
    private val stub = StubApi(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = stub.stop()

    // The stub reads the words in the uploaded bytes in place of OCR.
    private val photo = "NUROFEN 400 mg comprimate filmate / cod I26.9".toByteArray()

    @Test
    fun thePhotosDrugsComeBack() = runBlocking {
        val result = GetDrugsSearchByImageUseCase(stub.drugRepository(), Dispatchers.IO).run(Params(photo, "photo.jpg"))

        assertEquals(listOf("ibuprofen"), ((result as Either.Right).b as Result.Success).results.map { it.activeIngredient })
        // Bytes naming no drug still come back as Right, holding Result.NoDrugs rather than a Left
        // failure.
        assertEquals(Result.NoDrugs, (GetDrugsSearchByImageUseCase(stub.drugRepository(), Dispatchers.IO)
            .run(Params("blank".toByteArray(), "photo.jpg")) as Either.Right).b)
    }

    @Test
    fun thePhotosIcdCodesComeBack() = runBlocking {
        val result = GetIcdSearchByImage(stub.api, Dispatchers.IO).run(IcdParams(photo, "photo.jpg"))

        // ICD results arrive in groups; the codes of all groups are flattened into one list before
        // the comparison.
        val found = ((result as Either.Right).b as IcdResult.Success).results.icds
        assertEquals(listOf("I26.9"), found.flatMap { group -> group.items.map { it.icdCode } })
    }
}
