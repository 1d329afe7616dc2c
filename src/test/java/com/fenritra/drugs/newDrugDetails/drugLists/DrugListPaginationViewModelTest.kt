package com.fenritra.drugs.newDrugDetails.drugLists

import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel.DrugListType
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.paginationSource.RemoteListPagingSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A drug list (here the parallels of an active ingredient) paged from the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrugListPaginationViewModelTest {

    @Test
    fun parallelsArePagedUntilAShortPage() {
        val pagesAsked = mutableListOf<Int>()
        val repository = Proxy.newProxyInstance(DrugRepository::class.java.classLoader, arrayOf(DrugRepository::class.java)) { _, method, args ->
            check(method.name == "getRemoteParallelsByActiveIngredient" && args[1] == "paracetamol") { method.name }
            RemoteListPagingSource { page ->
                pagesAsked += page
                // A full page is 20 rows; a shorter one is the last.
                List(if (page == 1) 20 else 3) { PaginationUiListModel.Text(UiText.Text("$page.$it")) }
            }
        } as DrugRepository
        val viewModel = DrugListPaginationViewModel(DrugListType.PARALLELS_REMOTE("token", "paracetamol"), repository)
        val rows = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<PaginationUiListModel>() {
                override fun areItemsTheSame(oldItem: PaginationUiListModel, newItem: PaginationUiListModel) = oldItem === newItem
                override fun areContentsTheSame(oldItem: PaginationUiListModel, newItem: PaginationUiListModel) = oldItem === newItem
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
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.paginatedData.collectLatest { rows.submitData(it) } }
        fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        settle()
        rows.getItem(19)
        settle()
        rows.getItem(22)
        settle()

        assertEquals(23, rows.itemCount)
        assertEquals(listOf(1, 2), pagesAsked)
        collecting.cancel()
    }
}
