package com.fenritra.drugs.fragments

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.repository.UIPaginationModel
import kotlinx.coroutines.flow.FlowCollector

// Inserts the result explanation text as a header item into each emitted paging data.
class ExplanationFlowCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every upstream value must be a PagingData, or this cast throws ClassCastException.
        val interactionsSearchData = value as PagingData<UIPaginationModel>
        val text = UiText.ResourceText(R.string.drugs_result_explanation)
        val uiPaginationModelText = UIPaginationModel.Text(text)
        // Only the header is added; the pages and receivers of the incoming value are kept.
        downstream.emit(interactionsSearchData.insertHeaderItem(item = uiPaginationModelText) as T)
    }
}
