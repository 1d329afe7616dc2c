/*
 * Adapts a collector: each list of stored recent drugs it receives is mapped item by item to
 * DrugInfo and emitted downstream in the same order, with empty lists passed through.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.entity.RecentDrugInfo
import com.fenritra.drugs.data.entity.toDrugInfoModel
import com.fenritra.drugs.data.model.DrugInfo
import kotlinx.coroutines.flow.FlowCollector

class RecentDrugsFlowCollector(
    private val downstreamCollector: FlowCollector<List<DrugInfo>>
) : FlowCollector<List<RecentDrugInfo>> {

    override suspend fun emit(value: List<RecentDrugInfo>) {
        downstreamCollector.emit(
            value.map { it.toDrugInfoModel() }
        )
    }
}
