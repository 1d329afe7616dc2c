/*
 * Manages drug favorites by passing each operation to DrugRepository, keyed by a drug id or a
 * DrugInfo, and keeps no state of its own.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import javax.inject.Inject

class FavoriteDrugsManager @Inject constructor(private val drugRepository: DrugRepository) :
    IFavoritesManager<DrugInfo, FavoriteDrugInfo> {

    override suspend fun getFavorites(): List<FavoriteDrugInfo> =
        drugRepository.getFavoriteDrugs()

    override val favoritesAsFlow get() = drugRepository.getFavoriteDrugsAsFlow()

    /**
     * Looks up the favorite by drugId and removes it if found or stores it otherwise. Returns the
     * new state, where true means the drug is now a favorite.
     */
    override suspend fun toggleFavorite(drugInfo: DrugInfo): Boolean {
        val favoriteDrug = drugRepository.getFavoriteDrug(drugInfo.drugId)
        return if (favoriteDrug != null) {
            drugRepository.removeFavoriteDrug(drugInfo)
            false
        } else {
            drugRepository.setFavoriteDrug(drugInfo)
            true
        }
    }

    override suspend fun setFavorite(drugInfo: DrugInfo) =
        drugRepository.setFavoriteDrug(drugInfo)

    override suspend fun isFavorite(drugId: String): Boolean =
        drugRepository.getFavoriteDrug(drugId) != null

    override suspend fun removeFavorite(drugInfo: DrugInfo) {
        drugRepository.removeFavoriteDrug(drugInfo)
    }

    override suspend fun removeFavorite(drugId: String) {
        drugRepository.removeFavoriteDrug(drugId)
    }

    override suspend fun removeAll() {
        drugRepository.deleteAllFavoriteDrugs()
    }

    /**
     * Replaces the whole list: everything is deleted first, then the given drugs are written in
     * one batch, and with no arguments the list ends up empty.
     */
    override suspend fun updateAndRemoveFavorites(vararg drugList: DrugInfo) {
        drugRepository.deleteAllFavoriteDrugs()
        if (drugList.isNotEmpty()) {
            drugRepository.setFavoriteDrug(arrayOf(*drugList))
        }
    }

    override suspend fun getFavorite(drugId: String): FavoriteDrugInfo? =
        drugRepository.getFavoriteDrug(drugId)
}
