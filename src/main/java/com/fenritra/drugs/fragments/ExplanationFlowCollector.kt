package com.fenritra.drugs.fragments

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.repository.UIPaginationModel
import Rb.H_2
import Rb.Z_2
import Rb.j_2
import x2.J0_2
import x2.K0_2
import x2.h1_2

// Inserts the result explanation text as a header item into each emitted paging data.
class ExplanationFlowCollector<T>(private val downstream: j_2<T>) :
    j_2<T> {
    override suspend fun emit(value: T) {
        // Every upstream value must be a K0_2, or this cast throws ClassCastException.
        val interactionsSearchData = value as K0_2<UIPaginationModel>
        val text = UiText.ResourceText(R.string.drugs_result_explanation)
        val uiPaginationModelText = UIPaginationModel.Text(text)
        val paginationData = d2.j_2(uiPaginationModelText, null)
        val dataSource = interactionsSearchData.a
        val data = H_2(paginationData, null)
        val header = h1_2(data)

        val completedDataSource = Z_2(
            dataSource,
            header,
            2,
        )

        // The b and c fields are passed through unchanged, so only the source with the added
        // header differs from the incoming value.
        val receiverList = interactionsSearchData.b
        val interaction = interactionsSearchData.c

        val input = K0_2(
            completedDataSource,
            receiverList,
            interaction,
            J0_2.a,
        )
        downstream.emit(input as T)
    }
}
