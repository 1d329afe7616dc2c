package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.entity.RecentDrugInfo
import com.fenritra.drugs.data.model.DrugInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of recent drugs where every emitted list is converted to drug info models.
 */
class RecentDrugsFlowMap(
    private val flowList: Flow<List<RecentDrugInfo>>
) : Flow<List<DrugInfo>> {

    /**
     * Each collect starts a fresh collection of flowList, so the mapping runs once per collector
     * for each emitted list.
     */
    override suspend fun collect(collector: FlowCollector<List<DrugInfo>>) {
        flowList.collect(
            RecentDrugsFlowCollector(
                downstreamCollector = collector
            )
        )
    }
}
