package com.fenritra.drugs.fragments

import com.fenritra.drugs.views.adapters.DrugsFTSAdapter
import androidx.paging.PagingData
import sections.RoundedCornersItem

/**
 * Adapts the adapter's submitData so it can be passed where a suspend function taking PagingData is
 * expected.
 */
internal class SubmitDataReference(private val receiver: DrugsFTSAdapter) {
    suspend operator fun invoke(data: PagingData<RoundedCornersItem>) {
        receiver.submitData(data)
    }
}
