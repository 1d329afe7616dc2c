package com.fenritra.drugs.fragments

import Rb.j_2
import com.fenritra.drugs.data.repository.UIPaginationModel
import x2.K0_2

// Maps each emitted paging data with the fragment's mapPagingDataToNextView.
class ViewFlowCollector<T>(
    private val downstream: j_2<T>,
    private val fragment: DrugsFragment,
) : j_2<T> {
    override suspend fun emit(value: T) {
        // Every value must be a K0_2, or the cast throws; the mapped result is emitted in place of
        // the original.
        val data = value as K0_2<UIPaginationModel>
        val repackedData = fragment.mapPagingDataToNextView(data)
        downstream.emit(repackedData as T)
    }
}
