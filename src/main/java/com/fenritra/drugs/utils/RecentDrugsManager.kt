package com.fenritra.drugs.utils

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import javax.inject.Inject

/**
 * The recently opened drugs, kept by the repository.
 */
class RecentDrugsManager @Inject constructor(private val drugRepository: DrugRepository) {

    val recentDrugsAsFlow get() = drugRepository.getRecentDrugsAsFlow()

    suspend fun getRecentDrugs(): List<DrugInfo> = drugRepository.getRecentDrugs()

    suspend fun setRecent(drugInfo: DrugInfo) = drugRepository.setRecentDrug(drugInfo)

    suspend fun isRecent(drugId: String): Boolean =
        drugRepository.getRecentDrugs().any { it.drugId == drugId }

    suspend fun getRecentIndexPositionByDrugId(drugId: String): Int =
        drugRepository.getRecentIndexPositionByDrugId(drugId)

    suspend fun deleteAllRecentDrugs() = drugRepository.deleteAllRecentDrugs()

    suspend fun removeAllRecents() = drugRepository.deleteAllRecentDrugs()
}
