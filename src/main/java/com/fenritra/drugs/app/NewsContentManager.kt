/*
 * Builds the ordered list of sections shown in the news feed: call-to-action banners, database
 * download status, news, an ad, drugs, tools and CME. News, tools, CME and drugs sections are
 * cached in nullable fields. getNewsFeed either swaps in one caller-supplied section, matched by
 * id, or rebuilds whichever cached sections are null. clear and recreateNewsList drop that cache
 * so the next build recomputes from repositories and managers. News reaches the feed through
 * updateNews, which posts into a LiveData that news maps into a section, and cme maps the CME
 * repository's LiveData the same way. The database status section follows a state set through
 * setDatabaseInfoState.
 */
package com.fenritra.drugs.app

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.data.repository.NewsRepository
import com.fenritra.drugs.extensions.add as addTo
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView
import com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabaseTryAgainPromptNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.DrugInfoNextView
import com.fenritra.drugs.views.nextViews.OcrCTANewsfeedNextView
import com.fenritra.drugs.views.nextViews.OpenCmeTabNextView
import com.fenritra.drugs.views.nextViews.OpenDrugSearchNextView
import com.fenritra.drugs.views.nextViews.OpenRecentlyUpdatedDrugsNextView
import com.fenritra.drugs.views.nextViews.OpenToolsTabNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView
import com.fenritra.drugs.views.nextViews.ToolInfoNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.tools.library.network.entity.ToolID
import sections.Section2
import java.text.Collator
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * One instance keeps mutable cache fields and a database state, so every caller sharing it sees
 * the same cached sections.
 */
class NewsContentManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val newsRepository: NewsRepository,
    private val cmeRepository: CmeRepository,
    private val preferences: SharedPreferences,
    private val toolsManager: ToolsManager,
    private val adContentProvider: AdContentProvider,
    private val promotionManager: PromotionManager,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val recentDrugsManager: RecentDrugsManager,
    private val configCatWrapper: ConfigCatWrapper,
) {
    /**
     * The ids of sections passed to getNewsFeed pick which cached field updateExistingSection
     * replaces; any other id, or null, falls to the rebuild branch instead.
     */
    companion object {
        const val DISCOUNT_COUNTDOWN_SECTION_ID = "discount_countdown_section_id"
        const val SUBSCRIBE_CTA_SECTION_ID = "subscribe_cta_section_id"
        const val DRUGS_SECTION_ID = "drugs_section_id"
        const val CME_SECTION_ID = "cme_section_id"
        const val OCR_CTA_SECTION_ID = "ocr_cta_section_id"
        const val TOOLS_SECTION_ID = "tools_section_id"
        const val NEWS_SECTION_ID = "news_section_id"
        const val DATABASE_DOWNLOAD_PROGRESS_SECTION_ID = "database_download_progress_section_id"
        const val DATABASE_DOWNLOAD_PROMPT_SECTION_ID = "database_download_prompt_section_id"
        const val DATABASE_DOWNLOAD_TRY_AGAIN_SECTION_ID = "database_download_try_again_section_id"
        const val DATABASE_DOWNLOAD_NO_STORAGE_SECTION_ID = "database_download_no_storage_section_id"
        /**
         * Used as the item id of the recently-updated-drugs row added by populateDrugsSection.
         */
        const val RECENTLY_UPDATED_DRUGS_ITEM_ID = "recently_updated_drugs_item_id"

    }

    /**
     * A null here means the section is rebuilt on the next getNewsFeed; init, clear and
     * recreateNewsList all reset these to null.
     */
    private var cmeSection: Section2?
    private var drugsSection: Section2?
    private var toolSection: Section2?
    private var newsSection: Section2?

    private val databaseProgressNextViewLazy by lazy { DatabaseProgressNextView() }
    /**
     * These lazy views, like the progress view above, are created once. The same instance sits in
     * its status section and is returned by its getter, so a change made through a getter shows in
     * the section.
     */
    private val databaseMobileDataPromptNextViewLazy by lazy { DatabaseMobileDataPromptNextView() }
    private val databaseTryAgainPromptNextViewLazy by lazy { DatabaseTryAgainPromptNextView() }
    private val databaseNoStorageNextViewLazy by lazy { DatabaseNotEnoughSpaceNextView() }

    /**
     * SUCCESS matches no branch in getDatabaseInfoSection, so no status section appears until
     * setDatabaseInfoState picks another state.
     */
    private var currentDatabaseState = DatabaseInfoState.SUCCESS

    /**
     * Each status section wraps exactly one next view and is built on first access, then reused
     * for every later feed.
     */
    val downloadSection: Section2 by lazy {
        Section(DATABASE_DOWNLOAD_PROGRESS_SECTION_ID, mutableListOf<Any>(databaseProgressNextViewLazy))
    }
    val promptSection: Section2 by lazy {
        Section(DATABASE_DOWNLOAD_PROMPT_SECTION_ID, mutableListOf<Any>(databaseMobileDataPromptNextViewLazy))
    }

    val tryAgainSection: Section2 by lazy {
        Section(DATABASE_DOWNLOAD_TRY_AGAIN_SECTION_ID, mutableListOf<Any>(databaseTryAgainPromptNextViewLazy))
    }
    val noStorageSection: Section2 by lazy {
        Section(DATABASE_DOWNLOAD_NO_STORAGE_SECTION_ID, mutableListOf<Any>(databaseNoStorageNextViewLazy))
    }

    /**
     * Holds no value until updateNews posts one, so news emits nothing before the first fetch.
     */
    private val _newsUpdated = MutableLiveData<List<NewsItem>>()

    init {
        cmeSection = null
        drugsSection = null
        toolSection = null
        newsSection = null
    }

    /**
     * The stored etag defaults to an empty string, and an empty access token is passed as null.
     * The fetched list is posted for observers of news, and true is returned only when that list
     * has at least one item.
     */
    suspend fun updateNews(): Boolean {
        val lastEtag = preferences.getString("news_etag", "")!!
        val userToken = UserUtil.getAccessToken(context).let { if (TextUtils.isEmpty(it)) null else it }
        val newsList = newsRepository.updateNews(lastEtag, userToken)
        // NewsViewModel calls this on Dispatchers.Default: the value is posted to the main thread.
        _newsUpdated.postValue(newsList)
        return newsList.isNotEmpty()
    }

    private fun createNewsSection(newsList: List<NewsItem>): Section2 {
        // Keeps repository order, wrapping each item. An empty list still yields a section, with
        // no items.
        val section = Section(NEWS_SECTION_ID, newsList.map { GeneralNewsItem(it) }.toMutableList())
        return section
    }

    private fun createCmeSection(cmeList: List<Cme>): Section2 {
        // The header is always set. In countries without CME support the section is returned with
        // no items.
        val section = Section(CME_SECTION_ID, ArrayList(), R.string.newsfeed_cme_header.toUiText())

        if (!CountryDataImpl.isCmeSupported(context)) {
            return section
        }

        return populateCmeSection(cmeList.toMutableList(), section)
    }

    /**
     * Drops the cached sections without rebuilding them; the next getNewsFeed with a null or
     * unknown section refills them.
     */
    fun clear() {
        newsSection = null
        toolSection = null
        cmeSection = null
        drugsSection = null
    }

    private fun getOCRCTASection(): Section2? {
        // The OCR banner needs both the flag, which counts as off when missing, and OCR access.
        // The arrow flag instead counts as on when missing.
        if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_BANNER_ENABLED.id, false) && FreemiumUtil.canAccessOCR(
                context
            )
        ) {

            val isArrowEnabled = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_OCR_BANNER_ARROW_ENABLED.id, true)
            return Section(OCR_CTA_SECTION_ID, mutableListOf<Any>(
                OcrCTANewsfeedNextView(isArrowEnabled),
            ))
        }
        return null
    }

    private fun getSubscribeCTASection(): Section2? {
        // Returns null when the freemium check says not to show the banner, so paywallCta may end
        // up with nothing.
        if (FreemiumUtil.shouldShownSubscribeCTA(context)) {
            return Section(SUBSCRIBE_CTA_SECTION_ID, mutableListOf<Any>(
                SubscribeCTANewsfeedNextView(
                    R.string.newsfeed_pro_cta_title_text,
                    R.string.newsfeed_pro_cta_body
                ),
            ))
        }
        return null
    }

    private fun getCountdownCTASection(promotion: Promotion): Section2? {
        // A countdown needs both a title and an end date. The end date is parsed as an ISO instant
        // and shifted to the device zone, and a malformed value makes the parse throw out of
        // paywallCta.
        if (!TextUtils.isEmpty(promotion.title) && !TextUtils.isEmpty(promotion.promotionEndDate)) {

            // Shares its id with the plain subscribe banner; paywallCta returns at most one of the
            // two.
            val section = Section(SUBSCRIBE_CTA_SECTION_ID)
            val promotionEndDate = LocalDateTime.ofInstant(
                Instant.from(DateTimeFormatter.ISO_INSTANT.parse(promotion.promotionEndDate)),
                ZoneId.systemDefault()
            )
            val currentDate = LocalDateTime.now()
            // An end time at or before now skips the countdown and returns null, so paywallCta
            // falls back to the plain banner.
            if (currentDate.isBefore(promotionEndDate)) {
                // The remainder is split into whole days, hours and minutes. For example, 53h30m
                // left gives toDays 2. Adding 2 days leaves 5h30m, so hours is 5, and adding 5
                // hours leaves 30 minutes.
                val daysUntilEnd: Duration = Duration.between(currentDate, promotionEndDate)
                val currentDateAfterDays = currentDate.plusDays(daysUntilEnd.toDays())
                val hoursUntilEnd = Duration.between(currentDateAfterDays, promotionEndDate)
                val currentDateAfterHours = currentDateAfterDays.plus(hoursUntilEnd.toHours(), ChronoUnit.HOURS)
                val minutesUntilEnd = Duration.between(currentDateAfterHours, promotionEndDate)
                section.add(
                    DiscountCountdownNextView(
                        daysUntilEnd.toDays().toInt(),
                        hoursUntilEnd.toHours().toInt(),
                        minutesUntilEnd.toMinutes().toInt(),
                        promotion.title
                    )
                )
                return section
            }
        }
        return null
    }

    /**
     * Every read builds a new mapped LiveData, so an observer should keep the one it got rather
     * than read the property again. Each emitted CME list becomes a fresh section.
     */
    val cme: LiveData<Section2>
        get() = (cmeRepository.getAllLiveData() as LiveData<List<Cme>>).map { cme: List<Cme> ->
            createCmeSection(cme)
        }

    /**
     * As with cme, each read returns a new mapped LiveData over the posted news lists.
     */
    val news: LiveData<Section2>
        get() = _newsUpdated.map { newsList: List<NewsItem> ->
            createNewsSection(newsList)
        }

    /**
     * Entered when the pro banner flag is on, which counts as off when missing, or when the
     * freemium check asks for the banner. A stored promotion with a future end yields the
     * countdown; otherwise the plain banner is tried. With the flag on but the freemium check off,
     * only the countdown can appear.
     */
    val paywallCta: Section2?
        get() {
            // if the subscribe cta is enabled through configCat
            if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_PRO_BANNER_ENABLED.id, false) || FreemiumUtil.shouldShownSubscribeCTA(context)) {
                val promotion: Promotion? = promotionManager.getPromotionFromPreferences()
                if (promotion != null) {
                    val countdownCTASection = getCountdownCTASection(promotion)
                    return countdownCTASection ?: getSubscribeCTASection()
                }
                return getSubscribeCTASection()
            }
            return null
        }

    fun getNewsFeed(
        updatedSection: Section2? = null,
        canUpdateAd: Boolean = false
    ): List<Section2> {
        // Must run first so the cached fields are filled or replaced before they are read below.
        updateExistingSection(updatedSection)

        // The feed order is fixed: OCR, paywall, database status, news, ad, drugs, tools, CME. Any
        // null section is left out.
        val sections: MutableList<Section2> = ArrayList()
        getOCRCTASection()?.addTo(sections)
        paywallCta?.addTo(sections)
        getDatabaseInfoSection()?.addTo(sections)
        newsSection?.addTo(sections)
        getAdSection(canUpdateAd)?.addTo(sections)
        drugsSection?.addTo(sections)
        toolSection?.addTo(sections)
        cmeSection?.addTo(sections)
        return sections
    }

    /**
     * canUpdateAd is passed to the ad provider unchanged.
     */
    fun getAdSection(canUpdateAd: Boolean): Section2? {
        return adContentProvider.getNewsfeedAdSection(canUpdateAd)
    }

    private fun updateExistingSection(updatedSection: Section2?) {
        // A matching id replaces only that one field. If the others were cleared, they stay null
        // and drop out of this feed until a build with a null or unknown section.
        when (updatedSection?.id) {
            TOOLS_SECTION_ID -> {
                toolSection = updatedSection
            }

            DRUGS_SECTION_ID -> {
                drugsSection = updatedSection
            }

            CME_SECTION_ID -> {
                cmeSection = updatedSection
            }

            NEWS_SECTION_ID -> {
                newsSection = updatedSection
            }

            else -> {
                // Only null fields are rebuilt here. drugs blocks on coroutine calls, so this
                // branch runs synchronously on the caller's thread.
                newsSection = newsSection ?: createNewsSection(newsRepository.news)
                toolSection = toolSection ?: tools
                cmeSection = cmeSection ?: createCmeSection(cmeRepository.getAll())
                drugsSection = drugsSection ?: drugs
            }
        }
    }

    /**
     * Forces every cached section to be rebuilt from current data, then builds the feed as
     * getNewsFeed would with no updated section.
     */
    fun recreateNewsList(canUpdateAd: Boolean = false): List<Section2> {
        newsSection = null
        toolSection = null
        cmeSection = null
        drugsSection = null
        return getNewsFeed(null,canUpdateAd)
    }

    val drugs: Section2
        get() = getDrugsInSection()

    private fun getDrugsInSection(): Section2 {
        val section = Section(
            DRUGS_SECTION_ID,
            ArrayList(),
            R.string.newsfeed_drugs_header.toUiText()
        )
        // Until the drugs database is ready, the section keeps its header with no rows.
        if (!Fenritra.isDrugsDatabaseReady()) {
            return section
        }
        return populateDrugsSection(section)
    }

    val tools: Section2
        get() = getToolsInSection()

    private fun getToolsInSection(): Section2 {
        return populateToolsSection(
            Section(
                TOOLS_SECTION_ID,
                ArrayList(),
                R.string.newsfeed_tools_header.toUiText()
            )
        )
    }

    fun getDatabaseInfoSection(): Section2? {
        // Non-subscribers never see a status section, whatever the current state.
        if (!FreemiumUtil.isSubscribed(context))
            return null
        return when (currentDatabaseState) {
            DatabaseInfoState.DOWNLOADING -> downloadSection
            DatabaseInfoState.NO_SPACE -> noStorageSection
            DatabaseInfoState.PROMPT -> promptSection
            DatabaseInfoState.RETRY -> tryAgainSection
            else -> null
        }
    }

    fun setDatabaseInfoState(state: DatabaseInfoState) {
        currentDatabaseState = state
    }

    fun getDatabaseProgressNextView() = databaseProgressNextViewLazy
    fun getDatabaseMobileDataPromptNextView() = databaseMobileDataPromptNextViewLazy

    fun getDatabaseTryAgainPromptNextView() = databaseTryAgainPromptNextViewLazy

    fun getDatabaseNoStorageNextView() = databaseNoStorageNextViewLazy

    private fun populateCmeSection(cmeList: MutableList<Cme>, section: Section2): Section2 {
        @StringRes val resInt = R.string.newsfeed_cme_suggested
        // Titles are compared with the country locale's collator, so ordering follows that
        // language's rules rather than raw character codes.
        val collator = Collator.getInstance(CountryDataImpl.getLocale(context))

        val highlightedCmeForSpec = ArrayList<Cme>()
        val nonHighlightedCmeForSpec = ArrayList<Cme>()
        val highlightedCme = ArrayList<Cme>()
        val nonHighlightedCme = ArrayList<Cme>()

        cmeList
            .sortedWith(compareBy(collator) { it.course.title })
            .forEach { cme ->
                if (cme.status?.isArchived == true) return@forEach
                // Together with the next line this skips any course that was started or has a
                // completed response. Only courses whose status is null, or has neither field set,
                // go on.
                if (cme.status?.startedAt != null && cme.status?.completedResponseAt == null) return@forEach
                if (cme.status?.completedResponseAt != null) return@forEach

                when {
                    cme.course.isCmeForYourSpec -> when {
                        cme.course.isHighlighted -> highlightedCmeForSpec.add(cme)
                        else -> nonHighlightedCmeForSpec.add(cme)
                    }

                    else -> when {
                        cme.course.isHighlighted -> highlightedCme.add(cme)
                        else -> nonHighlightedCme.add(cme)
                    }
                }
            }

        // Highlighted courses go to the front of each group, and each part keeps its collator
        // order.
        nonHighlightedCmeForSpec.addAll(0, highlightedCmeForSpec)
        nonHighlightedCme.addAll(0, highlightedCme)

        val nextViews = ArrayList<Any>()
        (nonHighlightedCme + nonHighlightedCmeForSpec).let { cme ->
            when {
                cme.size > 3 ->
                    cme
                        .subList(0, 3)
                        .forEach { nextViews.add(CmeInfoNextView(resInt.toUiText(), it)) }

                else ->
                    cme.forEach {
                        nextViews.add(
                            CmeInfoNextView(
                                resInt.toUiText(),
                                it
                            )
                        )
                    }
            }
        }

        // With no suggestions, the section gets no rows and no link to the full CME tab.
        if (nextViews.isEmpty()) return section
        nextViews.add(OpenCmeTabNextView(R.string.newsfeed_cme_all_educations))
        section.add(nextViews)

        return section
    }

    private fun populateDrugsSection(section: Section2): Section2 {
        val favoriteCellTitle = R.string.newsfeed_drugs_favorite
        val recentCellTitle = R.string.newsfeed_drugs_recently_viewed

        val nextViews = ArrayList<Any>()

        // runBlocking waits on the calling thread for the suspend call, so building the drugs
        // section blocks that thread.
        val newViewedDrugs = runBlocking(EmptyCoroutineContext) { recentDrugsManager.getRecentDrugs() }
        when {
            // Both branches amount to taking at most 2 recent drugs, in the order the manager
            // returns them.
            newViewedDrugs.size >= 2 ->
                newViewedDrugs
                    .subList(0, 2)
                    .forEach {
                        nextViews.add(DrugInfoNextView(recentCellTitle.toUiText(), it.drugId, it.registeredName))
                    }

            else ->
                newViewedDrugs.forEach { nextViews.add(DrugInfoNextView(recentCellTitle.toUiText(), it.drugId, it.registeredName)) }
        }

        val favorites = runBlocking(EmptyCoroutineContext) { favoriteDrugsManager.getFavorites() }
        when {
            // At most 1 favorite follows. For example, 5 recent drugs and 3 favorites give 2
            // recent rows then 1 favorite row.
            favorites.size >= 1 ->
                favorites
                    .subList(0, 1)
                    .forEach {
                        nextViews.add(DrugInfoNextView(favoriteCellTitle.toUiText(), it.drugId, it.registeredName))
                    }

            else -> favorites.forEach { nextViews.add(DrugInfoNextView(favoriteCellTitle.toUiText(), it.drugId, it.registeredName)) }
        }

        // The recently-updated row needs the flag, which counts as on when missing, and access to
        // drug changes.
        if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id, true) && FreemiumUtil.canAccessDrugChanges(context)) {
            nextViews.add(OpenRecentlyUpdatedDrugsNextView(RECENTLY_UPDATED_DRUGS_ITEM_ID, R.string.smpc_updates_newsfeed_drugs_section_cell_title_recent_updates.toUiText()))
        }

        // If only the recently-updated row was added, the list is not empty, so the search link is
        // still appended.
        if (nextViews.isEmpty()) return section
        nextViews.add(OpenDrugSearchNextView(R.string.newsfeed_drugs_search))
        section.add(nextViews)
        return section
    }

    private fun populateToolsSection(section: Section2): Section2 {
        @StringRes val resInt = R.string.newsfeed_tools_suggested

        // Tool sources are tried in order, using the first non-empty one: favorites, then the
        // stored specialty list, then three fixed defaults. Ids for which getTool returns null are
        // skipped.
        val favoritesIds = toolsManager.getFavorites()
        val toolsForDoctorSpec: Set<String> = preferences.getStringSet("tools_for_spec_list", HashSet())!!

        val nextViews = ArrayList<ToolInfoNextView>()

        if (favoritesIds.isNotEmpty()) {
            favoritesIds
                .forEach {
                    toolsManager
                        .getTool(it.id)
                        ?.let { t ->
                            nextViews.add(ToolInfoNextView(R.string.newsfeed_tools_favorite.toUiText(), t))
                        }
                }
        } else if (toolsForDoctorSpec.isNotEmpty()) {
            toolsForDoctorSpec
                .forEach {
                    toolsManager
                        .getTool(it)
                        ?.let { t -> nextViews.add(ToolInfoNextView(resInt.toUiText(), t)) }
                }
        } else {
            arrayOf(LocalTools.ATC.id, ToolID.BMI.id, ToolID.CreatinineClearance.id)
                .forEach {
                    toolsManager
                        .getTool(it)
                        ?.let { t -> nextViews.add(ToolInfoNextView(resInt.toUiText(), t)) }
                }
        }

        val collator = Collator.getInstance(CountryDataImpl.getLocale(context))

        // Sorting by localized title happens before the cap of 3. For example, with 5 favorites
        // the first 3 by title are shown, not the first 3 favorited.
        var sortedNextViews = nextViews.sortedWith(compareBy(collator) { it.tool.localizedTitle })

        if (sortedNextViews.size > 3) {
            sortedNextViews = sortedNextViews.subList(0, 3).toList()
        }

        // With no resolvable tools, the section keeps only its header, and the link to the tools
        // tab is left out too.
        if (sortedNextViews.isEmpty()) return section
        section.add(sortedNextViews)
        section.add(OpenToolsTabNextView(R.string.newsfeed_tools_all_tools))
        return section
    }

}
