/*
 * Serves one paged drug list to the UI, choosing which repository paging source backs it from a
 * DrugListType given at creation through an assisted factory. The init block builds a single Pager
 * whose source factory maps the current drugListType to a repository call. The resulting flow is
 * cached in viewModelScope, so repeated collectors share already loaded pages while the ViewModel
 * lives. retryOnLocalDb swaps a remote type for its local pair holding the same lookup values.
 * Because the Pager asks for a new source only on its first load or after the current one is
 * invalidated, that swap shows up in the list only after a refresh.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedInject
import dagger.assisted.AssistedFactory
import dagger.assisted.Assisted
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.paginationSource.getCommonPagingConfig
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Hilt cannot supply drugListType from the graph, so instances must be obtained through
 * Factory.create with the list type, while the repository is still injected normally.
 */
@HiltViewModel(assistedFactory = DrugListPaginationViewModel.Factory::class)
class DrugListPaginationViewModel @AssistedInject constructor(
    @Assisted var drugListType: DrugListType,
    private val drugRepository: DrugRepository,
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(drugListType: DrugListType): DrugListPaginationViewModel
    }

    /**
     * Each list kind comes as a REMOTE variant, which carries an access token for the repository's
     * remote calls, and a LOCAL variant without the token; fallback maps every REMOTE variant to
     * its LOCAL pair.
     */
    sealed class DrugListType {
        class ATC_REMOTE(val accessToken: String, val atcCode: String) : DrugListType()
        class ATC_LOCAL(val atcCode: String) : DrugListType()

        class PARALLELS_REMOTE(val accessToken: String, val activeIngredient: String) : DrugListType()
        class PARALLELS_LOCAL(val activeIngredient: String) : DrugListType()

        class IMPORTED_DRUGS_REMOTE(val accessToken: String, val drugUuid: String) : DrugListType()
        class IMPORTED_DRUGS_LOCAL(val drugUuid: String) : DrugListType()

        class SUPPLEMENT_HEALTH_TOPIC_REMOTE(
            val accessToken: String,
            val drugUuid: String,
            val supplementHealthTopic: String,
        ) : DrugListType()
        class SUPPLEMENT_HEALTH_TOPIC_LOCAL(val supplementHealthTopic: String) : DrugListType()

        class SUPPLEMENT_INDICATION_REMOTE(
            val accessToken: String,
            val drugUuid: String,
            val supplementIndication: String,
        ) : DrugListType()
        class SUPPLEMENT_INDICATION_LOCAL(val supplementIndication: String) : DrugListType()

        class MZZ_REMOTE(
            val accessToken: String,
            val drugUuid: String,
        ) : DrugListType()
        class MZZ_LOCAL(val drugUuid: String) : DrugListType()

        class TS_REMOTE(val accessToken: String, val drugUuid: String) : DrugListType()
        class TS_LOCAL(val drugUuid: String) : DrugListType()

        /**
         * Both search variants carry country, so falling back from remote to local search keeps it
         * along with the query.
         */
        class SEARCH_REMOTE(val accessToken: String, val country: String, val searchQuery: String) : DrugListType()
        class SEARCH_LOCAL(val country: String, val searchQuery: String) : DrugListType()

        class ICD_REMOTE(val accessToken: String, val icdCode: String) : DrugListType()
        class ICD_LOCAL(val icdCode: String) : DrugListType()
    }

    /**
     * Assigned once in init and not reassigned by this code, so the UI can collect it directly;
     * changing drugListType later does not replace this flow, it only changes which source the
     * Pager builds next.
     */
    var paginatedData: Flow<PagingData<PaginationUiListModel>>

    init {
        // The same shared paging config is used for every list type, so all lists page alike
        // regardless of source.
        val config = getCommonPagingConfig()

        // The factory reads the current drugListType each time a new paging source is needed
        paginatedData = Pager(
            config = config,
            pagingSourceFactory = { createPagingSourceFactory(drugListType).invoke() },
        )
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * Returns a lambda rather than a source because Paging needs a fresh PagingSource instance for
     * every load generation. The caller invokes it at once, so each invalidation triggers a new
     * repository call for the type passed in. For ICD_LOCAL with code "A", every refresh calls
     * getLocalDrugsBasedOnICDPagingSource("A") again.
     */
    private fun createPagingSourceFactory(drugListType: DrugListType): () -> PagingSource<Int, PaginationUiListModel> {
        // Matching on the parameter lets smart casts expose each variant's fields inside its
        // branch without explicit casts.
        return when (drugListType) {
            is DrugListType.ATC_LOCAL -> {
                { drugRepository.getLocalParallelsByATC(drugListType.atcCode) }
            }

            is DrugListType.ATC_REMOTE -> {
                { drugRepository.getRemoteParallelsByATC(drugListType.accessToken, drugListType.atcCode) }
            }

            is DrugListType.PARALLELS_LOCAL -> {
                { drugRepository.getLocalParallelsByActiveIngredient(drugListType.activeIngredient) }
            }

            is DrugListType.PARALLELS_REMOTE -> {
                {
                    drugRepository.getRemoteParallelsByActiveIngredient(
                        drugListType.accessToken,
                        drugListType.activeIngredient,
                    )
                }
            }

            is DrugListType.IMPORTED_DRUGS_LOCAL -> {
                { drugRepository.getLocalImportedDrugs(drugListType.drugUuid) }
            }

            is DrugListType.IMPORTED_DRUGS_REMOTE -> {
                { drugRepository.getRemoteImportedDrugs(drugListType.accessToken, drugListType.drugUuid) }
            }

            is DrugListType.SUPPLEMENT_HEALTH_TOPIC_LOCAL -> {
                { drugRepository.getLocalSupplementHealthTopic(drugListType.supplementHealthTopic) }
            }

            is DrugListType.SUPPLEMENT_HEALTH_TOPIC_REMOTE -> {
                {
                    drugRepository.getRemoteSupplementHealthTopic(
                        drugListType.accessToken,
                        drugListType.drugUuid,
                    )
                }
            }

            is DrugListType.SUPPLEMENT_INDICATION_LOCAL -> {
                { drugRepository.getLocalSupplementIndication(drugListType.supplementIndication) }
            }

            is DrugListType.SUPPLEMENT_INDICATION_REMOTE -> {
                {
                    drugRepository.getRemoteSupplementIndication(
                        drugListType.accessToken,
                        drugListType.drugUuid,
                    )
                }
            }

            is DrugListType.MZZ_LOCAL -> {
                { drugRepository.getLocalMzz(drugListType.drugUuid) }
            }

            is DrugListType.MZZ_REMOTE -> {
                { drugRepository.getRemoteMzz(drugListType.accessToken, drugListType.drugUuid) }
            }

            is DrugListType.TS_LOCAL -> {
                { drugRepository.getLocalTs(drugListType.drugUuid) }
            }

            is DrugListType.TS_REMOTE -> {
                { drugRepository.getRemoteTs(drugListType.accessToken, drugListType.drugUuid) }
            }

            is DrugListType.SEARCH_LOCAL -> {
                { drugRepository.geLocalDrugsSearch(drugListType.country, drugListType.searchQuery) }
            }

            is DrugListType.SEARCH_REMOTE -> {
                { drugRepository.getRemoteDrugSearch(drugListType.accessToken, drugListType.searchQuery) }
            }

            is DrugListType.ICD_LOCAL -> {
                { drugRepository.getLocalDrugsBasedOnICDPagingSource(drugListType.icdCode) }
            }

            is DrugListType.ICD_REMOTE -> {
                {
                    drugRepository.getRemoteDrugsBasedOnICDPagingSource(
                        drugListType.accessToken,
                        drugListType.icdCode,
                    )
                }
            }

            else -> throw IllegalArgumentException("No data passed to DrugListViewModel")
        }
    }

    // Switches a remote list type to its local counterpart; local types are left unchanged
    fun retryOnLocalDb() {
        // fallback returns null for every LOCAL type, so calling this on a local list, or calling
        // it twice in a row, leaves drugListType as it is. For ATC_REMOTE(token, "X") the result
        // is ATC_LOCAL("X"), and the token is dropped.
        val retried = drugListType.fallback()
        if (retried !== null) {
            // Only the field changes here; the PagingSource already running keeps serving its
            // remote query until the Pager creates a new one after invalidation or refresh.
            drugListType = retried
        }
    }

    /**
     * Maps each REMOTE variant to its LOCAL pair, copying only the lookup values the local
     * constructor takes and discarding accessToken and any other extra fields; LOCAL variants
     * yield null, which retryOnLocalDb treats as no change.
     */
    private fun DrugListType.fallback() = when (this) {
        is DrugListType.ATC_REMOTE -> DrugListType.ATC_LOCAL(atcCode)
        is DrugListType.PARALLELS_REMOTE -> DrugListType.PARALLELS_LOCAL(activeIngredient)
        is DrugListType.IMPORTED_DRUGS_REMOTE -> DrugListType.IMPORTED_DRUGS_LOCAL(drugUuid)
        is DrugListType.SUPPLEMENT_HEALTH_TOPIC_REMOTE ->
            DrugListType.SUPPLEMENT_HEALTH_TOPIC_LOCAL(supplementHealthTopic)
        is DrugListType.SUPPLEMENT_INDICATION_REMOTE ->
            DrugListType.SUPPLEMENT_INDICATION_LOCAL(supplementIndication)
        is DrugListType.MZZ_REMOTE -> DrugListType.MZZ_LOCAL(drugUuid)
        is DrugListType.TS_REMOTE -> DrugListType.TS_LOCAL(drugUuid)
        is DrugListType.SEARCH_REMOTE -> DrugListType.SEARCH_LOCAL(country, searchQuery)
        is DrugListType.ICD_REMOTE -> DrugListType.ICD_LOCAL(icdCode)
        else -> null
    }
}
