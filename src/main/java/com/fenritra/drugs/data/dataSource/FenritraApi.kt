/*
 * Declares the app's HTTP API as a Retrofit interface that is turned into a client at runtime;
 * each method maps one endpoint, its path version, query parameters, headers and body to a typed
 * result. Results come back in three styles: suspend functions returning Response or a raw
 * ResponseBody, RxJava 1 Observables for several user and lookup calls, and one plain Call. Many
 * methods attach paired PRO_/FREE_ name–value headers from the companion object, either the short
 * group or the 60000 group. The access token travels as the med-access-token header, as an
 * access_token query parameter, or is left to the marker header
 * ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE.
 */
package com.fenritra.drugs.data.dataSource

import rx.Observable
import com.fenritra.drugs.data.entity.AtcApiData
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchByImageResult
import com.fenritra.drugs.interactions.InteractionSearchResult
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.network.entity.DrugSearchResult
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse
import com.fenritra.drugs.network.entity.EmailConsentObject
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.FavoritesType
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.network.entity.ImportedDrugsResponse
import com.fenritra.drugs.network.entity.Institution
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.OcrIcds
import com.fenritra.drugs.network.entity.OnlineQuestionnaireResponse
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionDrugBody
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugLists.model.MzzTsApiResponse
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FenritraApi {
    /**
     * The nullable eTag goes out as If-None-Match. A 304 reply is outside 200–299, so
     * isSuccessful() is false and body() is null, and the caller has to keep any copy it already
     * holds.
     */
    @GET("v6/tools")
    suspend fun getTools(@Header("If-None-Match") eTag: String?, @Header("med-access-token") accessToken: String?): Response<List<Tool>>

    @GET("v6/courses")
    suspend fun getCourses(@Header("If-None-Match") eTag: String?, @Header("med-access-token") accessToken: String?): Response<List<Cme>>

    /**
     * With encoded = true, Retrofit does not percent-encode cmeName, so a value containing '/',
     * '?' or spaces changes the URL; callers must pass an already-encoded segment.
     */
    @GET("v6/courses/{cmeName}")
    suspend fun getCourse(@Path("cmeName", encoded = true) cmeName: String, @Header("If-None-Match") eTag: String?, @Header("med-access-token") accessToken: String?): Response<Cme>

    /**
     * The body is a list of lists of news items, mutable so that callers can reshape it after
     * parsing.
     */
    @GET("v6/newsfeed")
    suspend fun getNews(@Header("If-None-Match") eTag: String?, @Header("med-access-token") accessToken: String?): Response<MutableList<MutableList<NewsItem>>>

    /**
     * Returns a Call, so nothing is sent until the caller runs execute() or enqueue(). Each
     * adTypes entry becomes its own ad_types parameter, for example ["a","b"] gives
     * ad_types=a&ad_types=b. A null list sends no parameter, and an empty list sends none either.
     */
    @GET("v7/ads")
    fun getAds(
        @Header("If-None-Match") eTag: String?,
        @Header("med-access-token") accessToken: String?,
        @Query("ad_types") adTypes: List<String>?,
    ): Call<List<Ad>>

    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/{drug_uuid}/info")
    suspend fun getDrugInfo(@Path("drug_uuid", encoded = true) drugUuid: String): Response<DrugInfoModel?>

    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/{drug_uuid}/basic")
    suspend fun getBasicDrugInfoAndSmpc(@Path("drug_uuid", encoded = true) drugUuid: String): Response<BasicDrugInfoAndSmpcModel?>

    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/{drug_uuid}/packagings")
    suspend fun getPackagings(@Path("drug_uuid", encoded = true) drugUuid: String): Response<List<PackagingsModel>?>

    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/{drug_uuid}/parallels")
    suspend fun getParallels(@Path("drug_uuid", encoded = true) drugUuid: String): Response<ParallelsModel?>

    /**
     * The MZZ, supplement, TS and imported-drug list calls share one shape: a drug UUID in the
     * path, the token in the access_token query and a page number. They differ only in path and
     * response type.
     */
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/{drug_uuid}/group/mzz")
    suspend fun getMzzList(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Query("access_token") accessToken: String,
        @Query("page") page: Int
    ): Response<MzzTsApiResponse?>

    @GET("v6/drugs/{drug_uuid}/group/supplement-indication")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getSupplementIndicationList(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Query("access_token") accessToken: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse?>

    @GET("v6/drugs/{drug_uuid}/group/supplement-health-topic")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getSupplementHealthTopicList(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Query("access_token") accessToken: String,
        @Query("page") page: Int
    ): Response<DrugsFTSApiResponse?>

    @GET("v6/drugs/{drug_uuid}/group/ts")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getTsList(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Query("access_token") accessToken: String,
        @Query("page") page: Int
    ): Response<MzzTsApiResponse?>

    @GET("v6/drugs/{drug_uuid}/imported-drugs")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getImportedDrugsList(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Query("access_token") accessToken: String,
        @Query("page") page: Int
    ): Response<ImportedDrugsResponse?>

    /**
     * The chapter goes as a query parameter that Retrofit encodes, while the drug UUID in the path
     * is inserted unencoded.
     */
    @GET("v6/drugs/{drug_uuid}/smpc")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getSmcpChapter(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Query("chapter") chapter: String
    ): Response<SmpcChaptersModel?>

    /**
     * Both path segments are inserted unencoded, so category must itself be a single URL-safe
     * segment.
     */
    @GET("v6/drugs/{drug_uuid}/smpc-extractions/{category}")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getSmcpExtractions(
        @Path("drug_uuid", encoded = true) drugUuid: String,
        @Path("category", encoded = true) category: String,
    ): Response<SmcpExtractionsModel?>

    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs")
    suspend fun getDrugs(
        @Query("query") query: String, @Query("page") page: Int
    ): Response<DrugSearchResult>

    /**
     * This path is shared with getParallelsByATCList and getParallelsByActiveIngredientList; the
     * server tells them apart only by their query parameters. With the default nulls, page and
     * limit are omitted. Each UUID becomes a separate uuids parameter.
     */
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/filter")
    suspend fun getDrugsFilteredByUuids(
        @Query("uuids") uuids: List<String>,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Header(MED_ACCESS_TOKEN) accessToken: String,
    ): Response<DrugsFTSApiResponse?>

    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    @GET("v6/drugs/filter/icd")
    suspend fun getDrugsBasedOnICD(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Header(MED_ACCESS_TOKEN) accessToken: String
    ): Response<DrugsFTSApiResponse?>

    /**
     * The only drug lookup sent as POST: the request object is serialized as the JSON body by the
     * configured converter. It uses the 60000 header group rather than the short one.
     */
    @POST("v6/drugs/by-registration-id")
    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    suspend fun getInteractionDrug(@Body interactionDrugBody: InteractionDrugBody): Response<InteractionDrug>

    /**
     * None of the three ATC calls takes a token argument. They send only the marker header
     * add_med_access_token_as_header_name: true next to the timeout headers.
     */
    @GET("v6/atcs/simplified/list")
    @Headers("$ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE", PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getAtcRootListSimplified(): Response<List<AtcApiData>>

    /**
     * Both arguments may be null, and a null one is left out; calling with (null, null) requests
     * the bare path with no query string.
     */
    @GET("v6/atcs/simplified")
    @Headers("$ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE", PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getAtcSearch(@Query("query") query: String?, @Query("page") page: Int?): Response<List<AtcApiData>>

    @GET("v6/atcs/simplified/list/{id}")
    @Headers("$ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE", PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getAtcSpecifiedListSimplified(@Path("id", encoded = true) id: String?): Response<List<AtcApiData>>

    /**
     * Same endpoint as getDrugsFilteredByUuids, but it filters by atc and passes the token as the
     * access_token query rather than a header.
     */
    @GET("v6/drugs/filter")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getParallelsByATCList(
        @Query("access_token") accessToken: String,
        @Query("atc") atc: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse?>

    @GET("v6/drugs/filter")
    @Headers(PRO_CONNECT_TIMEOUT_1000, PRO_WRITE_TIMEOUT_1000, PRO_READ_TIMEOUT_1000, FREE_CONNECT_TIMEOUT_10000, FREE_WRITE_TIMEOUT_10000, FREE_READ_TIMEOUT_10000)
    suspend fun getParallelsByActiveIngredientList(
        @Query("access_token") accessToken: String,
        @Query("active_ingredient") activeIngredient: String,
        @Query("page") page: Int,
    ): Response<DrugsFTSApiResponse?>

    /**
     * The provider name becomes a raw path segment, and the explicit Content-Type header declares
     * the serialized AuthWithProviderRequest body as JSON.
     */
    @POST("v6/auth/authorize/{provider}")
    @Headers(JSON_CONTENT_TYPE_HEADER)
    suspend fun authWithProvider(
        @Path("provider", encoded = true) provider: String,
        @Body authRequest: AuthWithProviderRequest,
    ): Response<AuthWithProviderResponse>

    /**
     * getUserInfo and downloadUserInfo hit the same GET v6/users; the second adds full_download as
     * an integer query, sent as its decimal text.
     */
    @GET("v6/users")
    fun getUserInfo(@Header("med-access-token") accessToken: String): Observable<User>

    @GET("v6/users")
    fun downloadUserInfo(
        @Header(MED_ACCESS_TOKEN) accessToken: String,
        @Query("full_download") fullDownload: Int
    ): Observable<User>

    /**
     * The result is parsed as a flat string-to-string map, so any reply whose values are not
     * strings fails to deserialize.
     */
    @DELETE("v6/users")
    fun deleteUser(@Header("med-access-token") accessToken: String): Observable<Map<String, String>>

    @GET("v6/institutions/suggest")
    fun getInstitutions(
        @QueryMap filters: Map<String, String>,
    ): Observable<List<Institution>>

    /**
     * Unlike most token headers here, this one is nullable, so a caller without a token still
     * sends the request, with no med-access-token header.
     */
    @GET("v6/db-hotfixes")
    fun getDbHotfix(
        @Query("db_version") dbVersion: String,
        @Header(MED_ACCESS_TOKEN) accessToken: String?,
    ): Observable<HotfixResponse>

    /**
     * The reply is read as a map of names to booleans; which key holds the answer is set by the
     * server.
     */
    @GET("v6/users/validate_email")
    fun checkMail(@QueryMap filters: Map<String, String>): Observable<Map<String, Boolean>>

    /**
     * The only auth call without an explicit JSON Content-Type header, so the converter's default
     * media type applies.
     */
    @POST("v6/auth")
    suspend fun auth(@Body authRequest: AuthRequest): Response<AuthResponse>

    @Headers(JSON_CONTENT_TYPE_HEADER)
    @POST("v6/users")
    suspend fun createUser(@Body createUserRequest: CreateUserRequest): Response<CreateUserResponse>

    /**
     * updateUserInfo and updateEmailConsent both PUT v6/users and differ only in body type, token
     * nullability and result style, suspend versus Observable.
     */
    @PUT("v6/users")
    suspend fun updateUserInfo(@Header(MED_ACCESS_TOKEN) accessToken: String?, @Body user: OnlineUser): Response<User?>

    @PUT("v6/users")
    fun updateEmailConsent(@Header(MED_ACCESS_TOKEN) accessToken: String, @Body emailConsentObject: EmailConsentObject): Observable<User>

    /**
     * The two by-drug and by-substance interaction calls rely on the marker header for the token
     * and use the 60000 header group, as do all interaction calls except the favorites and
     * promotion ones below.
     */
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE, PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v8/interactions/by-drug/{registrationId}")
    suspend fun getInteractionsByDrug(@Path("registrationId", encoded = true) registrationId: String): Response<Interactions>

    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE, PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v8/interactions/by-substance/{id}")
    suspend fun getInteractionsBySubstance(@Path("id", encoded = true) id: String): Response<Interactions>

    /**
     * The classifications and classifications-resolver calls differ only in path and legend type,
     * and both take the token as an explicit header.
     */
    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v6/interactions/classifications")
    suspend fun getInteractionsClassifications(@Header(MED_ACCESS_TOKEN) accessToken: String): Response<InteractionLegend>

    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v6/interactions/classifications-resolver")
    suspend fun getInteractionsClassificationsResolver(@Header(MED_ACCESS_TOKEN) accessToken: String): Response<InteractionResolverLegend>

    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v6/interactions/articles/{article_id}")
    suspend fun getInteractionsArticle(
        @Path("article_id", encoded = true) articleId: String,
        @Header(MED_ACCESS_TOKEN) accessToken: String
    ): Response<InteractionArticle>

    /**
     * The replacing_* values may be null and are then omitted. Empty id lists emit no parameters,
     * so with both lists empty the request carries only the token header. Example: drugIxIds
     * ["1","2"] gives drug_ix_ids=1&drug_ix_ids=2.
     */
    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v8/interactions/single")
    suspend fun getInteractionsSingle(
        @Query("replacing_drug_ix_id") replacingDrugIxId: String?,
        @Query("replacing_substance_ix_id") replacingActiveIngredientIxId: String?,
        @Query("drug_ix_ids") drugIxIds: List<String>,
        @Query("substance_ix_ids") activeIngredientIxIds: List<String>,
        @Header(MED_ACCESS_TOKEN) accessToken: String
    ): Response<Interactions>

    /**
     * Same parameters as getInteractionsSingle on the suggestions path, answered with alternatives
     * instead of interactions.
     */
    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v8/interactions/suggestions")
    suspend fun getInteractionsSuggestions(
        @Query("replacing_drug_ix_id") replacingDrugIxId: String?,
        @Query("replacing_substance_ix_id") replacingActiveIngredientIxId: String?,
        @Query("drug_ix_ids") drugIxIds: List<String>,
        @Query("substance_ix_ids") activeIngredientIxIds: List<String>,
        @Header(MED_ACCESS_TOKEN) accessToken: String
    ): Response<InteractionAlternatives>

    /**
     * Booleans are written with toString(), so the server receives true or false for each search
     * flag.
     */
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE, PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v8/interactions/search")
    suspend fun getInteractionsSearch(
        @Query("query") query: String,
        @Query("search_for_drugs") showDrugResults: Boolean,
        @Query("search_for_substances") showActiveIngredientResults: Boolean,
        @Query("page") page: Int,
        @Query("include_substances_without_atc") includeSubstancesWithoutAtc: Boolean,
    ): Response<InteractionSearchResult>

    /**
     * Same list encoding as getInteractionsSingle, but without replacing ids and with the token as
     * the first argument.
     */
    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    @GET("v8/interactions")
    suspend fun getInteractions(
        @Header(MED_ACCESS_TOKEN) accessToken: String,
        @Query("drug_ix_ids") drugIxIds: List<String>,
        @Query("substance_ix_ids") activeIngredientIxIds: List<String>
    ): Response<Interactions>

    /**
     * The favorites calls use no timeout headers, so they run with whatever timeouts the client
     * uses by default.
     */
    @POST("v6/favorites/sync")
    suspend fun syncFavorites(
        @Header(MED_ACCESS_TOKEN) accessToken: String,
        @Body data: SyncFavoritesRequestBody
    ): Response<SyncFavorites>

    /**
     * A null type leaves the filter out. Otherwise the enum is turned into text by the registered
     * string converter, and by default that is toString().
     */
    @GET("v6/favorites")
    suspend fun getFavorites(
        @Query("type") type: FavoritesType?,
        @Header(MED_ACCESS_TOKEN) accessToken: String
    ): Response<Favorites>

    /**
     * Response<Void> never has a body, so callers can only check isSuccessful() or code().
     */
    @POST("v6/favorites")
    suspend fun addRemoveFavorites(
        @Header(MED_ACCESS_TOKEN) accessToken: String,
        @Body data: AddRemoveFavoritesRequestBody
    ): Response<Void>

    /**
     * The recently-changed and SMPC-changes calls authenticate only through the marker header and
     * carry no timeout headers.
     */
    @GET("v6/drugs/recently-changed")
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE)
    suspend fun getRecentlyChangedDrugs(): Response<List<DrugFTSApi>?>

    @GET("v6/drugs/{drug_uuid}/smpc/recent-changes")
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE)
    suspend fun getDrugSmpcsRecentChanges(
        @Path("drug_uuid", encoded = true) drugUuid: String
    ): Response<DrugSmpcChangesResponse?>

    @GET("v6/promotions/countdown")
    suspend fun getPromotionCountdown(@Header(MED_ACCESS_TOKEN) accessToken: String): Response<Promotion>

    /**
     * Returns the raw ResponseBody without parsing, so the caller has to read and close it. A 304
     * reply to the If-None-Match header is not a success and has no body().
     */
    @GET("v6/international-specializations/list")
    suspend fun getProfessions(
        @Header("If-None-Match") eTag: String?
    ): Response<ResponseBody>

    /**
     * A GET that triggers a grant on the server and returns no body, so success is read from the
     * status code alone.
     */
    @GET("v6/users/grant-free-trial/week")
    suspend fun grantFreeTrialWeek(
        @Header(MED_ACCESS_TOKEN) accessToken: String
    ): Response<Void>

    /**
     * The substance id is a raw path segment, and the two replacing ids are optional queries,
     * omitted when null.
     */
    @GET("v8/interactions/drugs-by-substance/{substanceId}")
    @Headers(PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    suspend fun getInteractionResolverDrugs(
        @Path("substanceId", encoded = true) substanceId: String,
        @Header(MED_ACCESS_TOKEN) accessToken: String,
        @Query("replacing_drug_ix_id") replacingDugIxId: String?,
        @Query("replacing_substance_ix_id") replacingActiveIngredientIxId: String?
    ): Response<List<InteractionResolverDrug>>

    @Multipart
    @POST("v8/interactions/search-drugs-by-image")
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE, PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    suspend fun getInteractionsSearchByImage(
        @Part image: MultipartBody.Part
    ): Response<InteractionSearchByImageResult>

    @Multipart
    @POST("v6/drugs/search-drugs-by-image")
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE, PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    suspend fun getDrugsSearchByImage(
        @Part image: MultipartBody.Part
    ): Response<DrugSearchResult>

    @Multipart
    @POST("v6/icds/search-codes-by-image")
    @Headers(ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE, PRO_CONNECT_TIMEOUT_60000, PRO_WRITE_TIMEOUT_60000, PRO_READ_TIMEOUT_60000, FREE_CONNECT_TIMEOUT_60000, FREE_WRITE_TIMEOUT_60000, FREE_READ_TIMEOUT_60000)
    suspend fun getSearchCodesByImage(
        @Part image: MultipartBody.Part
    ): Response<OcrIcds>

    /**
     * The path id comes from a parameter named optionId, and a null token leaves the header out.
     */
    @GET("v7/intro-questionnaires/{id}")
    suspend fun getIntroQuestionnaire(
        @Path("id", encoded = true) optionId: String,
        @Header("med-access-token") accessToken: String?
    ): Response<OnlineQuestionnaireResponse>

    /**
     * Has no version prefix and returns a bare ResponseBody. In a suspend function Retrofit then
     * throws HttpException for any non-2xx reply instead of returning it. The token is sent as a
     * query and percent-encoded because encoded = false.
     */
    @POST("analytics/events")
    suspend fun sentToolUsageAnalytics(
        @Query(value = "token", encoded = false) authToken:String,
        @Body toolResult: ToolResult
    ) : ResponseBody

    companion object {
        /**
         * Public, so that code outside this interface can refer to the same header name; several
         * methods above repeat the literal instead.
         */
        const val MED_ACCESS_TOKEN = "med-access-token"

        private const val PRO_CONNECT_TIMEOUT_1000 = "PRO_CONNECT_TIMEOUT: 1000"
        private const val PRO_WRITE_TIMEOUT_1000 = "PRO_WRITE_TIMEOUT: 1000"
        private const val PRO_READ_TIMEOUT_1000 = "PRO_READ_TIMEOUT: 1000"
        private const val FREE_CONNECT_TIMEOUT_10000 = "FREE_CONNECT_TIMEOUT: 10000"
        private const val FREE_WRITE_TIMEOUT_10000 = "FREE_WRITE_TIMEOUT: 10000"
        private const val FREE_READ_TIMEOUT_10000 = "FREE_READ_TIMEOUT: 10000"

        /**
         * A second set with the same six names, all set to 60000, used by interaction,
         * image-search and registration-id calls.
         */
        private const val PRO_CONNECT_TIMEOUT_60000 = "PRO_CONNECT_TIMEOUT: 60000"
        private const val PRO_WRITE_TIMEOUT_60000 = "PRO_WRITE_TIMEOUT: 60000"
        private const val PRO_READ_TIMEOUT_60000 = "PRO_READ_TIMEOUT: 60000"
        private const val FREE_CONNECT_TIMEOUT_60000 = "FREE_CONNECT_TIMEOUT: 60000"
        private const val FREE_WRITE_TIMEOUT_60000 = "FREE_WRITE_TIMEOUT: 60000"
        private const val FREE_READ_TIMEOUT_60000 = "FREE_READ_TIMEOUT: 60000"

        /**
         * Used only by createUser and authWithProvider to mark their bodies as JSON.
         */
        private const val JSON_CONTENT_TYPE_HEADER = "Content-Type: application/json"

        /**
         * Public name of the marker header. Methods carrying it take no token parameter of their
         * own.
         */
        const val ADD_MED_ACCESS_TOKEN_AS_HEADER = "add_med_access_token_as_header_name"
        /**
         * Built by string templating from the name above, which is allowed in a const val because
         * both parts are constants; the result is add_med_access_token_as_header_name: true.
         */
        const val ADD_MED_ACCESS_TOKEN_AS_HEADER_TRUE = "$ADD_MED_ACCESS_TOKEN_AS_HEADER: true"
    }

}
