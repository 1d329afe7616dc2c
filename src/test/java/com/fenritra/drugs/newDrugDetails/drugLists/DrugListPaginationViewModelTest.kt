/*
 * Checks that the paged parallels list for an active ingredient loads from the stub API as drug
 * rows. An AsyncPagingDataDiffer stands in for the screen's adapter. The view model's paging flow
 * is collected on a main-dispatcher scope and each PagingData is submitted to the differ. The test
 * waits on the main thread until the differ holds rows and reads them from its snapshot. Teardown
 * cancels the collector and stops the stub server.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import com.fenritra.drugs.data.StubApi
import android.app.Application
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.newDrugDetails.StubDrugBackend
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel.DrugListType
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A drug list (here the parallels of an active ingredient) paged from the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrugListPaginationViewModelTest {
    /**
     * Started per test instance, signing in the demo user whose token the list request uses.
     */
    private val backend = StubDrugBackend(ApplicationProvider.getApplicationContext())
    private val ui = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        ui.cancel()
        backend.server.stop()
    }

    @Test
    fun theParallelsOfAnActiveIngredientArePagedFromTheApi() {
        // PARALLELS_REMOTE carries the signed-in token and the ingredient whose parallels are
        // paged.
        val viewModel = DrugListPaginationViewModel(DrugListType.PARALLELS_REMOTE(backend.token, "paracetamol"), backend.repository)
        // Rows are matched by equality alone. The update callbacks do nothing because the test
        // reads the differ's snapshot instead.
        val rows = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<PaginationUiListModel>() {
                override fun areItemsTheSame(oldItem: PaginationUiListModel, newItem: PaginationUiListModel) = oldItem == newItem
                override fun areContentsTheSame(oldItem: PaginationUiListModel, newItem: PaginationUiListModel) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        // collectLatest drops the submission of an older PagingData when a newer one arrives.
        // submitData suspends while its generation is active.
        ui.launch { viewModel.paginatedData.collectLatest { rows.submitData(it) } }

        // The first page has arrived once the differ counts any row.
        StubApi.awaitOnMain { rows.itemCount > 0 }

        // The stub holds three paracetamol drugs: one short page ends the list.
        val drugs = rows.snapshot().items.map { (it as PaginationUiListModel.DrugFts).drugFtsData }
        assertEquals(listOf("paracetamol", "paracetamol", "paracetamol"), drugs.map { it.activeIngredient })
    }
}
