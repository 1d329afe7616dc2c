/*
 * Thin pass-through from the drug screens to FenritraApi: each method makes one suspend call and
 * returns the raw Retrofit Response, with no caching, retries or error handling. A few methods
 * change something on the way, either turning an enum into its id or calling a differently named
 * endpoint. The authenticated list calls take accessToken first, but FenritraApi receives it at
 * different positions from call to call, so check the argument order when editing one.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.network.entity.DrugSearchResult
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.network.entity.ImportedDrugsResponse
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugLists.model.MzzTsApiResponse
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersModel
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * class, that sends Http requests for different Drugs resources
 */
class DrugsApiDataSource @Inject constructor(
    val fenritraApi: FenritraApi,
) {
    suspend fun getDrugSmpcsRecentChanges(drugUuid: String): Response<DrugSmpcChangesResponse?> {
        return fenritraApi.getDrugSmpcsRecentChanges(drugUuid)
    }

    suspend fun getDrugs(query: String, page: Int): Response<DrugSearchResult> {
        return fenritraApi.getDrugs(query, page)
    }

    /**
     * Delegates to getDrugsSearchByImage; the caller must already have wrapped the image as a
     * multipart part.
     */
    suspend fun getDrugsByImage(image: MultipartBody.Part): Response<DrugSearchResult> {
        return fenritraApi.getDrugsSearchByImage(image)
    }

    suspend fun getDrugInfo(drugUuid: String): Response<DrugInfoModel?> {
        return  fenritraApi.getDrugInfo(drugUuid)
    }

    suspend fun getParallels(drugUuid: String): Response<ParallelsModel?> {
        return  fenritraApi.getParallels(drugUuid)
    }

    suspend fun getPackagings(drugUuid: String): Response<List<PackagingsModel>?> {
        return  fenritraApi.getPackagings(drugUuid)
    }

    /**
     * Sends chapter.id instead of the enum, so renaming an enum constant leaves the request
     * unchanged, while changing its id alters it.
     */
    suspend fun getSmcpChapter(
        drugUuid: String,
        chapter: SmpcChapterType,
    ): Response<SmpcChaptersModel?> {
        return fenritraApi.getSmcpChapter(drugUuid, chapter.id)
    }

    suspend fun getBasicDrugInfoAndSmpc(drugUuid: String): Response<BasicDrugInfoAndSmpcModel?> {
        return  fenritraApi.getBasicDrugInfoAndSmpc(drugUuid)
    }

    /**
     * As in getSmcpChapter, the category enum is reduced to its id before the call.
     */
    suspend fun getSmcpExtractions(
        drugUuid: String,
        category: RestrictionsCategory,
    ): Response<SmcpExtractionsModel?> {
        return  fenritraApi.getSmcpExtractions(drugUuid, category.id)
    }

    /**
     * The token moves to the end: FenritraApi takes icdCode, page and then accessToken.
     */
    suspend fun getDrugsBasedOnICD(
        accessToken: String,
        icdCode: String,
        page: Int
    ): Response<DrugsFTSApiResponse?> {
        return fenritraApi.getDrugsBasedOnICD(icdCode, page, accessToken)
    }

    /**
     * page and limit may be null and are passed on as they are, with the uuid list first and the
     * token last.
     */
    suspend fun getDrugsFilteredByUuids(
        accessToken: String,
        uuids: List<String>,
        page: Int?,
        limit: Int?,
    ): Response<DrugsFTSApiResponse?> {
        return fenritraApi.getDrugsFilteredByUuids(uuids, page, limit, accessToken)
    }

    /**
     * Here the token goes second, after drugUuid and before page.
     */
    suspend fun getTsList(
        accessToken: String,
        drugUuid: String,
        page: Int
    ): Response<MzzTsApiResponse?> {
        return fenritraApi.getTsList(drugUuid, accessToken, page)
    }

    /**
     * Here the argument order matches FenritraApi, with the token first.
     */
    suspend fun getParallelsByActiveIngredientList(
        accessToken: String,
        activeIngredient: String,
        page: Int
    ): Response<DrugsFTSApiResponse?> {
        return fenritraApi.getParallelsByActiveIngredientList(accessToken, activeIngredient, page)
    }

    /**
     * Same order as getTsList: drugUuid, accessToken, page.
     */
    suspend fun getSupplementIndicationList(
        accessToken: String,
        drugUuid: String,
        page: Int
    ): Response<DrugsFTSApiResponse?> {
        return fenritraApi.getSupplementIndicationList(drugUuid, accessToken, page)
    }

    /**
     * Same order as getTsList: drugUuid, accessToken, page.
     */
    suspend fun getSupplementHealthTopicList(
        accessToken: String,
        drugUuid: String,
        page: Int
    ): Response<DrugsFTSApiResponse?> {
        return fenritraApi.getSupplementHealthTopicList(drugUuid, accessToken, page)
    }
    /**
     * This is the only call in the class that takes no arguments.
     */
    suspend fun getRecentlyChangedDrugs(): Response<List<DrugFTSApi>?> {
        return fenritraApi.getRecentlyChangedDrugs()
    }

    /**
     * Returns ImportedDrugsResponse instead of the shared DrugsFTSApiResponse, and passes
     * drugUuid, accessToken, page.
     */
    suspend fun getImportedDrugsList(
        accessToken: String,
        drugUuid: String,
        page: Int
    ): Response<ImportedDrugsResponse?> {
        return fenritraApi.getImportedDrugsList(drugUuid, accessToken, page)
    }

    /**
     * Keeps the token first, as getParallelsByActiveIngredientList does.
     */
    suspend fun getParallelsByATCList(
        accessToken: String,
        atc: String,
        page: Int
    ): Response<DrugsFTSApiResponse?> {
        return fenritraApi.getParallelsByATCList(accessToken, atc, page)
    }

    /**
     * Shares the MzzTsApiResponse type and the argument order of getTsList.
     */
    suspend fun getMzzList(
        accessToken: String,
        drugUuid: String,
        page: Int
    ): Response<MzzTsApiResponse?> {
        return fenritraApi.getMzzList(drugUuid, accessToken, page)
    }
}
