package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.entity.RecentDrugInfo
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of recent drugs where every emitted list is converted to drug info models.
 */
class RecentDrugsFlowMap(
    private val flowList: Flow<List<RecentDrugInfo>>
) : Flow<List<DrugInfoModel>> {

    /**
     * Each collect starts a fresh collection of flowList, so the mapping runs once per collector
     * for each emitted list.
     */
    override suspend fun collect(collector: FlowCollector<List<DrugInfoModel>>) {
        flowList.collect(
            RecentDrugsFlowCollector(
                downstreamCollector = collector
            )
        )
    }
}
