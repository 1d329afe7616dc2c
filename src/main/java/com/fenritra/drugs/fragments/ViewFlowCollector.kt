package com.fenritra.drugs.fragments

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import com.fenritra.drugs.data.repository.UIPaginationModel

// Maps each emitted paging data with the fragment's mapPagingDataToNextView.
class ViewFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val fragment: DrugsFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a PagingData, or the cast throws; the mapped result is emitted in place of
        // the original.
        val data = value as PagingData<UIPaginationModel>
        val repackedData = with(fragment) { data.mapPagingDataToNextView() }
        downstream.emit(repackedData as T)
    }
}
