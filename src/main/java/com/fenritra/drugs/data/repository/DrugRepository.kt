/*
 * Declares the data contract for drug features: storing favorite and recently viewed drugs,
 * observing both as flows, one-shot remote lookups and paged lists. One-shot remote calls return
 * Either<Failure, T>, so callers handle a Failure branch alongside the success value. List screens
 * get a LocalListPagingSource or RemoteListPagingSource to page through. Most remote paging
 * sources take an access token, and no local one does. Many storage operations come as both
 * single-drug and Array overloads.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.network.entity.DrugSearchResult
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.newDrugDetails.LocalDrugWrapper
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersModel
import com.fenritra.drugs.paginationSource.LocalListPagingSource
import com.fenritra.drugs.paginationSource.RemoteListPagingSource
import kotlinx.coroutines.flow.Flow

interface DrugRepository {
    /**
     * The single-drug overload returns the stored FavoriteDrugInfo, while the Array overload
     * returns nothing, so use this one when the caller needs the saved record.
     */
    suspend fun setFavoriteDrug(drugInfo: DrugInfo): FavoriteDrugInfo

    suspend fun removeFavoriteDrug(drugInfo: DrugInfo)

    suspend fun getFavoriteDrugs(): List<FavoriteDrugInfo>

    /**
     * The result is nullable, so callers must handle a uuid for which no favorite comes back.
     */
    suspend fun getFavoriteDrug(drugUuid: String): FavoriteDrugInfo?

    fun getRecentDrugsAsFlow(): Flow<List<DrugInfo>>

    suspend fun setRecentDrug(drugInfo: DrugInfo)

    /**
     * Flow form of the favorites list, for observers that collect it rather than reading once
     * through getFavoriteDrugs.
     */
    fun getFavoriteDrugsAsFlow(): Flow<List<FavoriteDrugInfo>>

    suspend fun deleteAllFavoriteDrugs()

    /**
     * Overloads removal by DrugInfo, so a caller holding only an id need not build a DrugInfo.
     */
    suspend fun removeFavoriteDrug(drugId: String)

    /**
     * The Array variants of remove, set and update take many drugs in one suspend call instead of
     * the caller looping over the single-drug methods.
     */
    suspend fun removeFavoriteDrugs(drugInfo: Array<DrugInfo>)

    suspend fun setFavoriteDrug(drugInfo: Array<DrugInfo>)

    suspend fun updateFavoriteDrugs(drugInfo: Array<DrugInfo>)

    suspend fun setRecentDrugs(drugInfo: Array<DrugInfo>)

    suspend fun deleteAllRecentDrugs()

    /**
     * Returns a plain Int rather than a nullable value, so callers must learn from the
     * implementation how an unknown id is reported.
     */
    suspend fun getRecentIndexPositionByDrugId(drugId: String) : Int

    suspend fun removeRecentDrug(drugInfo: DrugInfo)

    suspend fun removeRecentDrugs(drugInfo: Array<DrugInfo>)

    suspend fun updateRecentDrugs(drugInfo: Array<DrugInfo>)

    suspend fun getRecentDrugs(): List<DrugInfo>

    suspend fun getRecentDrug(drugUuid: String): DrugInfo?

    suspend fun getRemoteDrugsFilteredByUuids(
        accessToken: String,
        uuids: List<String>,
        page: Int?,
    ): Either<Failure, DrugsFTSApiResponse>

    /**
     * Paged counterpart of getRemoteDrugsFilteredByUuids; it takes no page argument because paging
     * is left to the returned source.
     */
    fun getRemoteDrugsFilteredByUuidsPagingSource(
        accessToken: String,
        uuids: List<String>,
    ): RemoteListPagingSource<PaginationUiListModel>

    /**
     * These one-shot remote calls take no access token, unlike the uuid-filter and ICD lookups.
     */
    suspend fun getDrugSmpcsRecentChanges(
        drugUuid: String,
    ): Either<Failure, DrugSmpcChangesResponse>

    suspend fun getRecentlyChangedDrugs(): Either<Failure, List<DrugFTSApi>>

    /**
     * Sends raw image bytes with a file name and yields either a search result or a Failure.
     */
    suspend fun getDrugsSearchByImage(image: ByteArray, fileName: String): Either<Failure, DrugSearchResult>

    /**
     * Both lambdas are handed to the local paging source, which decides when to call them: one
     * receives a query string to save, the other a Boolean about showing previous results.
     */
    fun getDrugSearchDatabasePagingSource(
        currentQuery: String,
        savePreviousSearchQuery: (String) -> Unit,
        showPreviousResult: (Boolean) -> Unit
    ): LocalListPagingSource<UIPaginationModel>

    /**
     * showAutocorrect receives a nullable DrugSearchResultAutocorrect, so the callback must handle
     * null.
     */
    fun getDrugSearchApiPagingSource(
        currentQuery: String,
        showAutocorrect: (DrugSearchResultAutocorrect?) -> Unit,
    ): RemoteListPagingSource<UIPaginationModel>

    suspend fun getRemoteParallels(drugUuid: String): Either<Failure, ParallelsModel>

    suspend fun getRemotePackagings(drugUuid: String): Either<Failure, List<PackagingsModel>>

    suspend fun getDrugInfo(
        drugUuid: String,
    ): Either<Failure, DrugInfoModel>

    suspend fun getRemoteBasicInfoAndSmpc(
        drugUuid: String
    ): Either<Failure, BasicDrugInfoAndSmpcModel>

    suspend fun getSmcpChapter(
        drugUuid: String,
        chapter: SmpcChapterType,
    ): Either<Failure, SmpcChaptersModel>

    suspend fun getRemoteSmcpExtractions(
        drugUuid: String,
        category: RestrictionsCategory,
    ): Either<Failure, SmcpExtractionsModel>

    /**
     * These local getters are not suspend functions, so they run synchronously on the calling
     * thread, and their results are nullable and must be checked.
     */
    fun getLocalDrugWrapper(drugUuid: String): LocalDrugWrapper?

    fun getLocalDrug(drugUuid: String): Drug?

    fun getLocalSmpcExtractions(
        drugUuid: String,
        category: RestrictionsCategory
    ): SmcpExtractionsModel?

    fun getRemoteDrugSearch(
        accessToken: String,
        searchQuery: String,
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getRemoteMzz(
        accessToken: String,
        drugUuid: String
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getLocalMzz(
        drugUuid: String,
    ): LocalListPagingSource<PaginationUiListModel>

    fun getRemoteTs(
        accessToken: String,
        drugUuid: String,
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getLocalTs(
        drugUuid: String,
    ): LocalListPagingSource<PaginationUiListModel>

    fun getRemoteImportedDrugs(
        accessToken: String,
        drugUuid: String,
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getLocalImportedDrugs(
        drugUuid: String,
    ): LocalListPagingSource<PaginationUiListModel>

    fun geLocalDrugsSearch(
        country: String,
        searchQuery: String,
    ): LocalListPagingSource<PaginationUiListModel>

    fun getLocalDrugsBasedOnICDPagingSource(icdCode: String): LocalListPagingSource<PaginationUiListModel>

    /**
     * The result has three levels to unwrap: the whole value may be null, the Either may hold a
     * Failure, and the Response payload is itself nullable. Here the page is required, unlike the
     * nullable page in the uuid lookup.
     */
    suspend fun getRemoteDrugsBasedOnICD(
        accessToken: String,
        icdCode: String,
        page: Int
    ): Either<Failure, Response<DrugsFTSApiResponse?>>?

    fun getRemoteDrugsBasedOnICDPagingSource(
        accessToken: String,
        icdCode: String
    ): RemoteListPagingSource<PaginationUiListModel>

    /**
     * Parallels can be listed by active ingredient or by ATC code, each with a remote source that
     * needs a token and a local one that does not.
     */
    fun getRemoteParallelsByActiveIngredient(
        accessToken: String,
        activeIngredient: String
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getLocalParallelsByActiveIngredient(activeIngredient: String): LocalListPagingSource<PaginationUiListModel>

    fun getLocalParallelsByATC(atcCode: String): LocalListPagingSource<PaginationUiListModel>

    fun getRemoteParallelsByATC(accessToken: String, atcCode: String): RemoteListPagingSource<PaginationUiListModel>

    /**
     * Remote supplement lists are keyed by drug uuid, while the local ones take the indication or
     * health topic value itself, so each side needs different input.
     */
    fun getRemoteSupplementIndication(
        accessToken: String,
        drugUuid: String
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getLocalSupplementIndication(supplementIndication: String): LocalListPagingSource<PaginationUiListModel>

    fun getRemoteSupplementHealthTopic(
        accessToken: String,
        drugUuid: String
    ): RemoteListPagingSource<PaginationUiListModel>

    fun getLocalSupplementHealthTopic(supplementHealthTopic: String): LocalListPagingSource<PaginationUiListModel>
}
