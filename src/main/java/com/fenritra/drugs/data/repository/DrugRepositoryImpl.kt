/*
 * Implements the drug repository by sending each call to one of three backends: the remote drug
 * API, the local drug database, or the DAOs that store favorite and recent drugs. Remote
 * single-item calls are wrapped by handleResponse and then requireBody, so callers get either a
 * body or a Failure. List screens get LocalListPagingSource or RemoteListPagingSource objects
 * built from lambdas that load one page at a time. Local lambdas treat page 0 as the first page
 * and remote lambdas treat page 1 as the first page, which is why header rows and search analytics
 * are tied to those values. Favorite and recent calls convert DrugInfo to entities before passing
 * them to their DAO.
 */
package com.fenritra.drugs.data.repository

import android.content.Context
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.sendSearchPerformed as sendAnalyticsSearchPerformed
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.entity.toDrugInfoModel
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.SmpcExtractionSummaries
import com.fenritra.drugs.data.model.toFavoriteDrugInfoEntity
import com.fenritra.drugs.data.model.toIDrugFTS
import com.fenritra.drugs.data.model.toRecentDrugInfoEntity
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.network.entity.DrugSearchResult
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.newDrugDetails.LocalDrugWrapper
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmpcExtractions
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmpcPosition
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.newDrugDetails.drugLists.model.toMzzTsPackagingApi
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersModel
import com.fenritra.drugs.paginationSource.LocalListPagingSource
import com.fenritra.drugs.paginationSource.RemoteListPagingSource
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.CountryManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Context is used only to read the current country through CountryManager, and analyticsUtil is
 * used only by the two private analytics helpers near the end of the class. databaseHelperWrapper
 * gives direct access to DAOs that the data sources do not cover: the FTS search DAO and the SmPC
 * extraction DAOs.
 */
class DrugRepositoryImpl @Inject constructor(
    private val context: Context,
    private val analyticsUtil: AnalyticsUtil,

    private val drugsApiDataSource: DrugsApiDataSource,
    private val drugsLocalDataSource: DrugsLocalDataSource,
    private val atcLocalDataSource: AtcLocalDataSource,
    private val databaseHelperWrapper: DatabaseHelperWrapper,

    private val favoriteDrugsDao: FavoriteDrugsDao,
    private val recentDrugsDao: RecentDrugsDao,
): DrugRepository {


    override suspend fun deleteAllFavoriteDrugs() =
        favoriteDrugsDao.deleteAll()

    override suspend fun deleteAllRecentDrugs() =
        recentDrugsDao.deleteAll()

    /**
     * Each page is fetched by country and query from the local data source. A null result from the
     * data source stays null, because the mapping uses ?.map.
     */
    override fun geLocalDrugsSearch(
        country: String,
        searchQuery: String,
    ): LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalDrugSearch(country, searchQuery, page)
                ?.map { PaginationUiListModel.DrugFts(it) }
        }
    }

    /**
     * A failed request keeps its Failure, and a successful request with no body becomes a
     * NotFoundError through requireBody.
     */
    override suspend fun getDrugInfo(drugUuid: String): Either<Failure, DrugInfoModel> =
        handleResponse { drugsApiDataSource.getDrugInfo(drugUuid) }.requireBody()

    /**
     * This builds the remote search source, which also reports analytics. Every page load sends a
     * pagination event with its page number before the request, and only the first page triggers
     * the search-performed event and the autocorrect callback.
     */
    override fun getDrugSearchApiPagingSource(
        currentQuery: String,
        showAutocorrect: (DrugSearchResultAutocorrect?) -> Unit
    ) : RemoteListPagingSource<UIPaginationModel> {
        return RemoteListPagingSource { page ->
            sendAnalyticsForSearchPosition(currentQuery, page)
            val result = drugsApiDataSource.getDrugs(currentQuery, page).body()!!
            val autocorrect = result.autocorrect
            // Remote pages start at 1, so this block runs once per new search. When there is no
            // autocorrection the analytics event gets an empty string, while showAutocorrect is
            // still called with null so the UI can clear an earlier suggestion.
            if (page == 1) {
                sendSearchPerformed(
                    "API",
                    currentQuery,
                    "Success",
                    autocorrect?.autocorrectedQuery ?: ""
                )
                showAutocorrect(autocorrect)
            }
            // The absolute position assumes 20 results per page, for example page 2, index 3 gives
            // (2 - 1) * 20 + 3 = 23.
            result.drugs.mapIndexed { index, drug ->
                UIPaginationModel.DrugFts(
                    drug,
                    autocorrect?.autocorrectedQuery,
                    ((page - 1) * 20 + index).toLong()
                )
            }.toMutableList()
        }
    }

    /**
     * This is the offline search over the local FTS table. Pages start at 0, and the callbacks let
     * the caller keep the last query that produced results and fall back to earlier results when a
     * query finds nothing.
     */
    override fun getDrugSearchDatabasePagingSource(
        currentQuery: String,
        savePreviousSearchQuery: (String) -> Unit,
        showPreviousResult: (Boolean) -> Unit,
    ): LocalListPagingSource<UIPaginationModel> {
        return LocalListPagingSource { page ->
            val country = CountryManager.getCountry(context)!!
            val drugFtsDao = databaseHelperWrapper.databaseHelper.drugFtsDao
            // The arguments 20L and page * 20L match the indexOfDrug numbering below, for example
            // page 2 covers indexes 40 to 59.
            val results = CountryDataImpl.getDrugFTSResults(country, drugFtsDao, currentQuery, 20L, page * 20L).results
            val drugFtsList = results.mapIndexed { index, drugFts ->
                UIPaginationModel.DrugFts(drugFts!!, indexOfDrug = page * 20 + index)
            }.toMutableList()
            // Only the first page reports the search and toggles the previous results
            if (page.toInt() == 0) {
                // An empty first page shows the previous results instead. It sends no analytics
                // and does not overwrite the saved query, so the last query that had results is
                // kept.
                if (drugFtsList.isEmpty()) {
                    showPreviousResult(true)
                } else {
                    sendSearchPerformed("Database", currentQuery, "Success")
                    showPreviousResult(false)
                    savePreviousSearchQuery(currentQuery)
                }
            }
            drugFtsList
        }
    }

    override suspend fun getDrugSmpcsRecentChanges(drugUuid: String): Either<Failure, DrugSmpcChangesResponse> {
        return handleResponse {
            drugsApiDataSource.getDrugSmpcsRecentChanges(drugUuid = drugUuid)
        }.requireBody()
    }

    /**
     * The bytes are sent as an image/jpeg multipart part with the form field "file" and the
     * filename "file".
     */
    override suspend fun getDrugsSearchByImage(
        image: ByteArray, fileName: String
    ): Either<Failure, DrugSearchResult> {
        val requestFile = image.toRequestBody(
            "image/jpeg".toMediaTypeOrNull()
        )

        val body = MultipartBody.Part.createFormData(
            "file", "file", requestFile
        )

        return handleResponse { drugsApiDataSource.getDrugsByImage(body) }.requireBody()
    }

    override suspend fun getFavoriteDrug(drugUuid: String): FavoriteDrugInfo? =
        favoriteDrugsDao.getById(drugId = drugUuid)

    override suspend fun getFavoriteDrugs(): List<FavoriteDrugInfo> =
        favoriteDrugsDao.getAll().map { it }

    override fun getFavoriteDrugsAsFlow(): Flow<List<FavoriteDrugInfo>> =
        favoriteDrugsDao.getAllAsFlow()

    override fun getLocalDrug(drugUuid: String): Drug? =
        drugsLocalDataSource.getDrug(drugUuid = drugUuid)

    /**
     * A wrapper is built only when the drug exists locally, and it shares this repository's
     * database helper and ATC data source.
     */
    override fun getLocalDrugWrapper(drugUuid: String): LocalDrugWrapper? {
        val localDrug = getLocalDrug(drugUuid = drugUuid)
        if (localDrug != null) {
            return LocalDrugWrapper(
                databaseHelperWrapper = databaseHelperWrapper,
                atcLocalDataSource = atcLocalDataSource,
                drug = localDrug,
            )
        }
        return null
    }

    override fun getLocalDrugsBasedOnICDPagingSource(
        icdCode: String
    ) : LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalDrugsBasedOnICDPagingSource(icdCode, page)
                ?.map { PaginationUiListModel.Drug(it) }
        }
    }

    override fun getLocalImportedDrugs(
        drugUuid: String
    ) : LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalImportedDrugs(drugUuid, page)
                ?.map { PaginationUiListModel.Drug(it) }
        }
    }

    /**
     * Each row from the data source is a triple: the first element is the header text, the second
     * element becomes the drug, and the third element becomes the packaging. Only page 0 adds the
     * header row, and it takes its text from the first row of that page.
     */
    override fun getLocalMzz(
        drugUuid: String
    ): LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            val list = mutableListOf<PaginationUiListModel>()
            val localMzz = drugsLocalDataSource.getLocalMzz(drugUuid, page)
            if (page == 0L) {
                list.add(PaginationUiListModel.MzzTsHeader(UiText.Text(localMzz[0].first)))
            }
            list.addAll(localMzz.map {
                PaginationUiListModel.MzzTsDrug(
                    it.second.toIDrugFTS(),
                    it.third.toMzzTsPackagingApi(),
                    MzzTsType.MZZ
                )
            })
            list
        }
    }

    override fun getLocalParallelsByATC(
        atcCode: String
    ) : LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalParallelsByATC(atcCode, page)
                ?.map { PaginationUiListModel.Drug(it) }
        }
    }

    override fun getLocalParallelsByActiveIngredient(
        activeIngredient: String
    ) : LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalParallelsByActiveIngredient(activeIngredient, page)
                ?.map { PaginationUiListModel.Drug(it) }
        }
    }

    /**
     * This reads extractions from the local database in two steps. It first finds the summary for
     * the drug and category, which supplies the SmPC position, and then runs a raw query for the
     * extraction rows. It returns null when no summary exists or the summary has no chapter. When
     * a summary exists but no extraction matches, it still returns a model with an empty list.
     */
    override fun getLocalSmpcExtractions(
        drugUuid: String,
        category: RestrictionsCategory
    ): SmcpExtractionsModel? {
        val drugsSmpcExtractionsDao = databaseHelperWrapper.databaseHelper.drugsSmpcExtractionsDao

        // The query takes only the first summary row for this drug and category, and ignores any
        // further rows.
        val summaries: SmpcExtractionSummaries? = databaseHelperWrapper.databaseHelper.smpcExtractionsSummariesDao
            .queryBuilder()
            .where()
            .eq("drug_id", drugUuid)
            .and()
            .eq("category", category.id)
            .query().firstOrNull()

        // Check if summaries and chapter are not null
        if (summaries == null) return null
        val smpcChapter = summaries.smpcChapter ?: return null

        val smpcPosition = SmpcPosition(
            smpcChapter = smpcChapter,
            smpcAnchor = summaries.smpcAnchor
        )

        // "order" is quoted because ORDER is an SQL keyword. The INNER JOIN keeps only drugs that
        // have an extraction in the requested category.
        val sql = """
                SELECT title,
                description,
                classification,
                "order"
                FROM drugs
                LEFT JOIN drugs_smpc_extractions drugs_smpc_extractions
                ON drugs.id = drugs_smpc_extractions.drug_id
                INNER JOIN smpc_extractions smpc_extractions
                ON drugs_smpc_extractions.smpc_extraction_id = smpc_extractions.id AND smpc_extractions.category = ?
                WHERE drugs.id = ?;
            """.trimIndent()

        // The bind arguments follow the placeholder order: the category goes in the join condition
        // and the drug id goes in the WHERE clause. Each row's columns come back in SELECT order,
        // and the fourth column is parsed to Int.
        val smpcExtractionList = drugsSmpcExtractionsDao
            .queryRaw(
                sql,
                category.id,
                drugUuid
            )
            .results.map { data ->
                SmpcExtractions(
                    title = data[0],
                    description = data[1],
                    classification = data[2],
                    order = data[3].toInt(),
                )
            }

        return SmcpExtractionsModel(smpcPosition, smpcExtractionList)
    }

    override fun getLocalSupplementHealthTopic(
        supplementHealthTopic: String
    ): LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalSupplementHealthTopic(supplementHealthTopic, page)
                ?.map { PaginationUiListModel.Drug(it) }
        }
    }

    override fun getLocalSupplementIndication(
        supplementIndication: String
    ) : LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            drugsLocalDataSource.getLocalSupplementIndication(supplementIndication, page)
                ?.map { PaginationUiListModel.Drug(it) }
        }
    }

    /**
     * This works the same way as getLocalMzz, except that each drug is tagged TS instead of MZZ.
     */
    override fun getLocalTs(
        drugUuid: String
    ): LocalListPagingSource<PaginationUiListModel> {
        return LocalListPagingSource { page ->
            val list = mutableListOf<PaginationUiListModel>()
            val localTs = drugsLocalDataSource.getLocalTs(drugUuid, page)
            if (page == 0L) {
                list.add(PaginationUiListModel.MzzTsHeader(UiText.Text(localTs[0].first)))
            }
            list.addAll(localTs.map {
                PaginationUiListModel.MzzTsDrug(
                    it.second.toIDrugFTS(),
                    it.third.toMzzTsPackagingApi(),
                    MzzTsType.TS
                )
            })
            list
        }
    }

    /**
     * A stored recent entity is converted to a DrugInfo, and a missing entity gives null.
     */
    override suspend fun getRecentDrug(drugUuid: String): DrugInfo? =
        recentDrugsDao.getById(drugId = drugUuid)?.toDrugInfoModel()

    override suspend fun getRecentDrugs(): List<DrugInfo> =
        recentDrugsDao.getAll().map { it.toDrugInfoModel() }

    /**
     * Each emission of the DAO flow is converted list by list, so observers receive DrugInfo
     * instead of the stored entities.
     */
    override fun getRecentDrugsAsFlow(): Flow<List<DrugInfo>> =
        recentDrugsDao.getAllAsFlow().map { drugInfoList -> drugInfoList.map { it.toDrugInfoModel() } }

    override suspend fun getRecentIndexPositionByDrugId(drugId: String) : Int =
        recentDrugsDao.getRecentIndexPositionByDrugId(drugId)

    override suspend fun getRecentlyChangedDrugs() =
        handleResponse { drugsApiDataSource.getRecentlyChangedDrugs() }.requireBody()

    override suspend fun getRemoteBasicInfoAndSmpc(drugUuid: String) =
        handleResponse { drugsApiDataSource.getBasicDrugInfoAndSmpc(drugUuid) }.requireBody()

    override fun getRemoteDrugSearch(
        accessToken: String,
        searchQuery: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        // This loads the same search endpoint as the API paging source above, but sends no
        // analytics and uses no autocorrect.
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getDrugs(searchQuery, page).body()!!
                .drugs.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    /**
     * The full response is returned without requireBody, so a success can still carry a null body.
     */
    override suspend fun getRemoteDrugsBasedOnICD(
        accessToken: String,
        icdCode: String,
        page: Int
    ): Either<Failure, Response<DrugsFTSApiResponse?>> =
        handleFullResponse {
            drugsApiDataSource.getDrugsBasedOnICD(accessToken, icdCode, page)
        }

    override fun getRemoteDrugsBasedOnICDPagingSource(
        accessToken: String,
        icdCode: String,
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getDrugsBasedOnICD(accessToken, icdCode, page).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    /**
     * This loads drug lists by uuid in batches and merges them into one response. It returns a
     * Failure as soon as any batch fails, and the drugs from earlier batches are then discarded.
     */
    override suspend fun getRemoteDrugsFilteredByUuids(
        accessToken: String,
        uuids: List<String>,
        page: Int?
    ): Either<Failure, DrugsFTSApiResponse> {
        val drugsList = mutableListOf<DrugFTSApi>()

        // Split the uuid list into chunks of 100 uuid length
        uuids.chunked(100).forEach { uuid ->

            val response = handleFullResponse {
                // Every chunk uses the same page, and the chunk's size is passed as the last
                // argument. For example, 250 uuids give three requests with sizes 100, 100 and 50.
                drugsApiDataSource.getDrugsFilteredByUuids(accessToken, uuid, page, uuid.size)
            }

            // The failure branch returns its Failure, which ends the call with that Failure. A
            // successful chunk adds its drugs, and the loop continues with the next chunk.
            val failure: Failure? = response.either(
                remoteDrugsFilteredByUuidsFailure,
                { remoteDrugsFilteredByUuidsSuccess(drugsList)(it); null }
            )
            if (failure != null) return Either.Left(failure)
        }

        // The merged list keeps the order of the chunks and the order of the drugs within each
        // response.
        val drugResponse = DrugsFTSApiResponse()
        drugResponse.data = drugsList.toList()

        // This is Right only when every chunk succeeded. With no uuids, data is an empty list.
        return Either.Right(drugResponse)
    }

    /**
     * Unlike the batched call above, all uuids go in one request and null is passed as the last
     * argument.
     */
    override fun getRemoteDrugsFilteredByUuidsPagingSource(
        accessToken: String,
        uuids: List<String>
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getDrugsFilteredByUuids(accessToken, uuids, page, null).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    override fun getRemoteImportedDrugs(
        accessToken: String,
        drugUuid: String
    ): RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getImportedDrugsList(accessToken, drugUuid, page).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    /**
     * Remote pages start at 1, so only the first page adds the header row, which uses the
     * response's description. Each item's drug is used as is, and its packaging is converted.
     */
    override fun getRemoteMzz(
        accessToken: String,
        drugUuid: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            val list = mutableListOf<PaginationUiListModel>()
            val response = drugsApiDataSource.getMzzList(accessToken, drugUuid, page).body()!!
            if (page == 1) {
                list.add(PaginationUiListModel.MzzTsHeader(UiText.Text(response.description)))
            }
            list.addAll(response.data.map {
                PaginationUiListModel.MzzTsDrug(
                    it.drug,
                    it.packaging.toMzzTsPackagingApi(),
                    MzzTsType.MZZ
                )
            })
            list
        }
    }

    override suspend fun getRemotePackagings(drugUuid: String) =
        handleResponse { drugsApiDataSource.getPackagings(drugUuid) }.requireBody()

    override suspend fun getRemoteParallels(drugUuid: String) =
        handleResponse { drugsApiDataSource.getParallels(drugUuid) }.requireBody()

    override fun getRemoteParallelsByATC(
        accessToken: String,
        atcCode: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getParallelsByATCList(accessToken, atcCode, page).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    override fun getRemoteParallelsByActiveIngredient(
        accessToken: String,
        activeIngredient: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getParallelsByActiveIngredientList(accessToken, activeIngredient, page).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    override suspend fun getRemoteSmcpExtractions(
        drugUuid: String,
       category: RestrictionsCategory,
    ) : Either<Failure, SmcpExtractionsModel> {
        return handleResponse { drugsApiDataSource.getSmcpExtractions(drugUuid = drugUuid, category = category) }.requireBody()
    }

    override fun getRemoteSupplementHealthTopic(
        accessToken: String,
        drugUuid: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getSupplementHealthTopicList(accessToken, drugUuid, page).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    override fun getRemoteSupplementIndication(
        accessToken: String,
        drugUuid: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            drugsApiDataSource.getSupplementIndicationList(accessToken, drugUuid, page).body()!!
                .data.map { PaginationUiListModel.DrugFts(it) }.toMutableList()
        }
    }

    /**
     * This works the same way as getRemoteMzz but calls the TS list endpoint and tags each drug
     * TS.
     */
    override fun getRemoteTs(
        accessToken: String,
        drugUuid: String
    ) : RemoteListPagingSource<PaginationUiListModel> {
        return RemoteListPagingSource { page ->
            val list = mutableListOf<PaginationUiListModel>()
            val response = drugsApiDataSource.getTsList(accessToken, drugUuid, page).body()!!
            if (page == 1) {
                list.add(PaginationUiListModel.MzzTsHeader(UiText.Text(response.description)))
            }
            list.addAll(response.data.map {
                PaginationUiListModel.MzzTsDrug(
                    it.drug,
                    it.packaging.toMzzTsPackagingApi(),
                    MzzTsType.TS
                )
            })
            list
        }
    }

    override suspend fun getSmcpChapter(drugUuid: String, chapter: SmpcChapterType): Either<Failure, SmpcChaptersModel> {
        return handleResponse { drugsApiDataSource.getSmcpChapter(drugUuid = drugUuid, chapter = chapter) }.requireBody()
    }

    override suspend fun removeFavoriteDrug(drugInfo: DrugInfo) =
        favoriteDrugsDao.delete(drugInfo.toFavoriteDrugInfoEntity())

    override suspend fun removeFavoriteDrug(drugId: String) =
        favoriteDrugsDao.deleteById(drugId)

    /**
     * The DrugInfo array is converted and spread as varargs, so all the rows go in a single DAO
     * call.
     */
    override suspend fun removeFavoriteDrugs(drugInfo: Array<DrugInfo>) =
        favoriteDrugsDao.delete(*drugInfo.map { it.toFavoriteDrugInfoEntity() }.toTypedArray())

    override suspend fun removeRecentDrug(drugInfo: DrugInfo) =
        recentDrugsDao.delete(drugInfo.toRecentDrugInfoEntity())

    override suspend fun removeRecentDrugs(drugInfo: Array<DrugInfo>) =
        recentDrugsDao.deleteDrugs(*drugInfo.map { it.toRecentDrugInfoEntity() }.toTypedArray())

    override suspend fun setFavoriteDrug(drugInfo: DrugInfo): FavoriteDrugInfo =
        favoriteDrugsDao.insertAndReturn(drugInfo.toFavoriteDrugInfoEntity())

    /**
     * This overload inserts many favorites without returning them, while the single-item version
     * returns the inserted entity from insertAndReturn.
     */
    override suspend fun setFavoriteDrug(drugInfo: Array<DrugInfo>) =
        favoriteDrugsDao.insert(*drugInfo.map { it.toFavoriteDrugInfoEntity() }.toTypedArray())

    override suspend fun setRecentDrug(drugInfo: DrugInfo) =
        recentDrugsDao.insert(drugInfo.toRecentDrugInfoEntity())

    override suspend fun setRecentDrugs(drugInfo: Array<DrugInfo>) =
        recentDrugsDao.insertAll(*drugInfo.map { it.toRecentDrugInfoEntity() }.toTypedArray())

    override suspend fun updateFavoriteDrugs(drugInfo: Array<DrugInfo>) =
        favoriteDrugsDao.update(*drugInfo.map { it.toFavoriteDrugInfoEntity() }.toTypedArray())

    override suspend fun updateRecentDrugs(drugInfo: Array<DrugInfo>) =
        recentDrugsDao.updateAll(*drugInfo.map { it.toRecentDrugInfoEntity() }.toTypedArray())

    /**
     * A successful answer without a body counts as not found, so callers get a body or a Failure.
     */
    private fun <T> Either<Failure, T?>.requireBody(): Either<Failure, T> =
        either({ Either.Left(it) }, { body -> body?.let { Either.Right(it) } ?: Either.Left(Failure.NotFoundError(Exception("Empty response body"))) })

    /**
     * This identity mapping makes the failure branch of either return the Failure itself, which
     * tells the chunk loop to stop.
     */
    private val remoteDrugsFilteredByUuidsFailure: (Failure) -> Failure = {
        it
    }

    /**
     * The inner call has two arguments, so it resolves to the companion function rather than to
     * this one-argument member. It returns null when the body is null and otherwise returns the
     * result of addAll.
     */
    private fun remoteDrugsFilteredByUuidsSuccess(
        drugsList: MutableList<DrugFTSApi>,
    ): (Response<DrugsFTSApiResponse?>) -> Boolean? = {
        remoteDrugsFilteredByUuidsSuccess(drugsList, it)
    }

    /**
     * The category "Drugs" is fixed here, and origin tells apart the API search from the database
     * search.
     */
    private fun sendSearchPerformed(
        origin: String,
        query: String,
        status: String,
        autocorrectedQuery: String? = null,
    ) {
        analyticsUtil.sendAnalyticsSearchPerformed(
            origin,
            query,
            status,
            "Drugs",
            autocorrectedQuery,
        )
    }

    /**
     * The page number is sent as text under "Results page", together with the query and the fixed
     * source "Drugs".
     */
    private fun sendAnalyticsForSearchPosition(currentQuery: String, position: Int) {
        hashMapOf(
            "Results page" to position.toString(),
            "From" to "Drugs",
            "Query" to currentQuery,
        ).let { map ->
            analyticsUtil.sendEvent(
                "Search pagination",
                map
            )
        }
    }

    /**
     * The casts are unchecked. The list passed in must really be a MutableList of DrugFTSApi, and
     * a body of any type other than DrugsFTSApiResponse throws ClassCastException.
     */
    companion object {
        /** Adds the drugs of one chunk's response to [drugsList]; see the member of the same name. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun remoteDrugsFilteredByUuidsSuccess(drugsList: List<*>, response: Response<*>): Boolean? =
            (response.body as DrugsFTSApiResponse?)?.let { body ->
                (drugsList as MutableList<DrugFTSApi>).addAll(body.data)
            }
    }
}
