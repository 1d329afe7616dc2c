package com.fenritra.drugs.fragments

import com.fenritra.drugs.data.repository.UIPaginationModel
import com.fenritra.drugs.views.adapters.DrugsFTSAdapter
import x2.K0_2

/**
 * Adapts the adapter's submitData so it can be passed where a suspend function taking K0_2 is
 * expected.
 */
internal class SubmitDataReference(private val receiver: DrugsFTSAdapter) {
    suspend operator fun invoke(data: K0_2<UIPaginationModel>) {
        receiver.submitData(data)
    }
}
