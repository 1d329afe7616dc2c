/*
 * Holds the app's catalogue of tools in memory and turns it into list sections for the tools
 * screen. Tools come from the repository, either as the saved list (loadLocalTools) or through a
 * network update (updateTools). updateLocalTools checks them with validateTools and stores them in
 * two id-keyed maps. updateVisibleTools then sorts the visible tools by title and spreads them
 * over per-view lists and per-specialty and per-condition expandable groups. getToolsWSections
 * reads those lists and the persisted category selection to build sections, so updateVisibleTools
 * has to run after each load or update before the screen changes. Favorites are read by blocking
 * on the IO dispatcher, and tool usage events are sent in the background.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.dataSource.ToolResult
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.UserType
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.items.ToolsRegisterCta
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.CategoryNextView
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.ToolsLoadingNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.tools.library.data.ToolIcon
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.IToolsManager
import java.text.Collator
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalUnit
import java.util.Locale
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sections.Section2

/**
 * Implements the shared tools library's manager contract for the app's Tool type. The view lists
 * and maps are plain collections that each rebuild clears and refills in place, so every caller
 * sees one shared set of lists.
 */
class ToolsManager @Inject constructor(
    private val context: Context,
    private var toolRepository: ToolRepository,
    private var fenritraAnalyticsDataSource: FenritraAnalyticsDataSource,
    private val analyticsUtil: AnalyticsUtil,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
): IToolsManager<Tool>() {

    /**
     * Default shared preferences hold the last update time, the selected category and the ids of
     * tools suggested for the user's specialty.
     */
    private var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Each list below is cleared and refilled by updateVisibleTools. Each entry wraps a visible
     * tool with the labels of the category it is shown under, so one tool can appear in several
     * lists.
     */
    private val allVisibleTools = ArrayList<ToolNextView>()
    private val favoriteTools = ArrayList<ToolNextView>()
    private val toolsForSpec = ArrayList<ToolNextView>()
    private val recentTools = ArrayList<ToolNextView>()
    /**
     * The TreeMaps keep their groups ordered by key. A group is created the first time a tool
     * names that specialty or condition.
     */
    private val perSpecMap = TreeMap<String, ExpandNextView>()
    private val perConditionMap = TreeMap<String, ExpandNextView>()
    private val dosingTools = ArrayList<ToolNextView>()
    /**
     * Every loaded tool that passed validateTools, by id. The visible map leaves out the tools
     * hidden from the tools tab.
     */
    private val allToolHashMap = LinkedHashMap<String, Tool>()
    /**
     * getActiveTools copies the values of this map in insertion order, which follows the order of
     * the loaded list.
     */
    private val visibleToolHashMap = LinkedHashMap<String, Tool>()
    /**
     * Built once at construction, so the favorites-dependent label from categoryList is fixed
     * until a new manager is created. It also runs a blocking favorites query in the constructor.
     */
    val categoryView = CategoryNextView(context, 3, categorySelection, categoryList)

    /**
     * Preference keys and section ids shared with the rest of the app.
     */
    companion object {
        const val ACCESS_TOKEN = "access_token"
        const val TOOLS_LAST_UPDATED = "tools_last_updated"
        const val TOOL_CATEGORY_SELECTION = "tool_category_selection"
        const val TOOLS_FOR_SPEC_LIST = "tools_for_spec_list"
        const val NEW_TOOL_HISTORY = "new_tool_history"
        // List index at which the register section is inserted, which puts it above the category
        // selector.
        const val REGISTER_CTA_POSITION = 0
        const val REGISTER_CTA = "register_cta"
        const val SEARCH_SECTION = "search_section"
    }

    /**
     * The id is the string persisted as the category selection and compared in getToolsWSections.
     * The string resource is the label passed to each ToolNextView.
     */
    enum class ToolCategory(val id: String, @StringRes val stringRes: Int) {
        ALL_TOOLS("all_tools", R.string.f_tool_category_all),
        ATC("atc", R.string.f_tool_category_atc),
        SUGGEST("suggested", R.string.f_tool_category_suggested),
        SPECIALTY("specialty", R.string.f_tool_category_specialty),
        DOSING("dosing", R.string.f_tool_category_dosing),
        TYPE("type", R.string.f_tool_category_type),
        CONDITION("condition", R.string.f_tool_category_condition),
        SEARCH("search", R.string.f_tool_category_search)
        ;

        companion object {
            /**
             * Looks the category up by its id, not its enum name, and returns null for an unknown
             * id.
             */
            fun valueOfCategory(value: String): ToolCategory? {
                return ToolCategory.values().find { it.id == value }
            }
        }
    }

    enum class ToolType(@StringRes val stringRes: Int) {
        NATIVE(R.string.f_tool_type_native),
        WEB(R.string.f_tool_type_web)
    }

    /**
     * Delegates to the repository, which returns the stored spec JSON for the tool id or null.
     */
    override fun getToolJson(toolId: String): String? {
        return toolRepository.getToolJsonSpecs(toolId)
    }

    /**
     * Builds one usage event from the tool's state, fixed build and version values, device data
     * and user attributes, then sends it on a background coroutine and returns at once. Callers
     * get no result and no error.
     */
    override fun logToolState(
        context: Context,
        toolId: String,
        toolState: String,
        toolLanguage: String,
        toolVersion: String,
        isPDFExportEnabled: String,
        from: String
    ) {
        val user = UserUtil.getUser(context)

        // The "\$" escapes keep a literal dollar sign at the start of these keys instead of
        // starting a Kotlin string template.
        val eventProps = HashMap<String, String>().apply {
            put("time", System.currentTimeMillis().toString())
            put("distinct_id", MixpanelAnalytics.getMixpanelAPI(context).distinctId)
            put("\$app_build_number", "2025073113")
            put("\$app_release", "2025073113")
            put("\$app_version", "16.4")
            put("\$os", "Android")
            put("\$os_version", android.os.Build.VERSION.RELEASE)
            put("App ID", ApiUtil.getAppID(context))
            put("App country", CountryDataImpl.getLocale(context).country)
            put("Result visible", isPDFExportEnabled)
            put("Tool ID", toolId)
            put("Tool language", toolLanguage)
            put("Tool state", toolState)
            put("Tool version", toolVersion)
            put("mp_lib", "android")

            // The specializations key is only added when the concatenated value is non-null. The
            // title and verified keys are always present.
            UserUtil.getUserInternationalSpecialisationConcatinated(user)?.let {
                put("User international specializations", it)
            }
            put("User international title", UserUtil.getUserTitle(user))
            put("User verified", user.mdLicenseVerified.toString())
        }

        // A new scope is created for each call and is not tied to any lifecycle, so the send can
        // outlive the caller. Any exception from the data source is swallowed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                fenritraAnalyticsDataSource.sentToolUsageAnalytics(
                    context.getString(R.string.tools_reporting_key),
                    ToolResult("Tool result", eventProps)
                )
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
    }

    /**
     * Built anew on each read. The second entry always keeps the SUGGEST id, but its label and
     * icon switch to favorites once the user has at least one favorite. Reading it runs a blocking
     * favorites query.
     */
    val categoryList: ArrayList<Category>
        get() {
            val array = ArrayList<Category>()
            array.add(Category(ToolCategory.ALL_TOOLS.id, R.string.all_tools_category, R.drawable.ic_all_tools, true))

            if (getFavoriteToolIds().isEmpty()) {
                array.add(Category(ToolCategory.SUGGEST.id, R.string.tools_suggested, R.drawable.ic_suggest, true))
            } else {
                array.add(Category(ToolCategory.SUGGEST.id, R.string.favorites, R.drawable.ic_favorites, true))
            }

            array.add(Category(ToolCategory.ATC.id, R.string.atc, R.drawable.atc, false))
            array.add(Category(ToolCategory.SPECIALTY.id, R.string.tools_specialization, R.drawable.ic_doctor, true))
            array.add(Category(ToolCategory.DOSING.id, R.string.tools_dosing, R.drawable.ic_tooltab_dosing, true))
            array.add(Category(ToolCategory.CONDITION.id, R.string.tools_condition, R.drawable.ic_disease, true))
            return array
        }

    /**
     * Returns a copy of everything the repository has stored, whether or not it is valid.
     * Filtering happens later in updateLocalTools.
     */
    override suspend fun getSavedToolList(context: Context): List<Tool> {
        val result = toolRepository.getAll()
        return result.toList()
    }

    /**
     * If no visible tools are loaded yet, it waits 500 ms once and then searches whatever has been
     * loaded by then. It does not retry.
     */
    suspend fun getSearchToolList(query: String): List<Section2> {
        if (getVisibleToolHashMap().isEmpty()) delay(500)

        val toolNextViews = ArrayList<Any>()

        // The country must be known, or the !! throws. The query is transliterated for that
        // country, normalized, and then matched as a lowercase substring of each tool's
        // searchKeywords. Tools with empty keywords never match.
        val transliterateQuery = CountryDataImpl.transliterate(CountryManager.getCountry(context)!!, query)
        val normalQuery = StringUtil.normalizeArg(transliterateQuery)
        getVisibleToolHashMap().values.forEach {
            if (!TextUtils.isEmpty(it.searchKeywords) && it.searchKeywords.lowercase(Locale.getDefault()).contains(normalQuery.lowercase())) {
                toolNextViews.add(
                    ToolNextView(
                        it,
                        UiText.ResourceText(ToolCategory.SEARCH.stringRes)
                    )
                )
            }
        }

        // With no match, a single no-results text item is returned. The event is only sent for raw
        // queries longer than 3 characters: "abcd" is logged, "abc" is not.
        if (toolNextViews.isEmpty()) {
            toolNextViews.add(TextNextView(UiText.ResourceText(R.string.no_results)))
            if (!TextUtils.isEmpty(query) && query.length > 3) {
                val map = HashMap<String, String>().apply {
                    put(context.getString(R.string.f_query), query)
                }
                analyticsUtil.sendEvent(context.getString(R.string.f_no_tool_results), map)
            }
        }

        // Search results always come back as one section, even when it holds only the no-results
        // text.
        return listOf(Section(SEARCH_SECTION, toolNextViews.toMutableList<Any>()))
    }

    /**
     * Reads the favorite ids once with a blocking query, clears every list and group, and then
     * walks the active tools. Each tool is added to every list whose condition it meets.
     */
    fun updateVisibleTools() {
        val favoriteList = getFavoriteToolIds()

        allVisibleTools.clear()
        favoriteTools.clear()
        toolsForSpec.clear()
        recentTools.clear()
        perSpecMap.clear()
        perConditionMap.clear()
        dosingTools.clear()
        val toolsForSpecList = HashSet<String>()
        var recentToolsCount = 0

        // Sorting first means every list and every group is filled in title order.
        sortToolsNextView(getActiveTools()).forEach { tool ->

            if ((tool.id == LocalTools.RHEUMAHELPER.id) && !Fenritra.isGMSAvailable(context)) return@forEach
            if (tool.id == LocalTools.ATC.id) return@forEach

            // The count of recent tools later decides the tools tab badge.
            if (tool.isRecent) {
                recentToolsCount++
                recentTools.add(
                    ToolNextView(
                        tool,
                        UiText.ResourceText(ToolCategory.SUGGEST.stringRes),
                        UiText.ResourceText(R.string.f_recents)
                    )
                )
            }

            if (favoriteList.contains(tool.id)) {
                favoriteTools.add(
                    ToolNextView(
                        tool,
                        UiText.ResourceText(ToolCategory.SUGGEST.stringRes),
                        UiText.ResourceText(R.string.f_favorites)
                    )
                )
            }

            if (tool.isToolForYourSpec) {
                toolsForSpec.add(
                    ToolNextView(
                        tool,
                        UiText.ResourceText(ToolCategory.SUGGEST.stringRes),
                        UiText.ResourceText(R.string.f_specialty)
                    )
                )
                // The ids of tools suggested for the user's specialty are collected and persisted
                // after the loop.
                toolsForSpecList.add(tool.id)
            }

            allVisibleTools.add(
                ToolNextView(
                    tool,
                    UiText.ResourceText(ToolCategory.ALL_TOOLS.stringRes)
                )
            )

            if (tool.suggestedInternationalSpecializations != null) {
                for ((specKey, specValue) in tool.suggestedInternationalSpecializations) {
                    // The first tool naming a key creates its group, using that tool's value for
                    // the group. Values given for the same key by later tools are ignored.
                    if (!perSpecMap.containsKey(specKey)) {
                        perSpecMap[specKey] = ExpandNextView(context, specKey, specValue)
                    }

                    perSpecMap[specKey]?.add(
                        ToolNextView(
                            tool,
                            UiText.ResourceText(ToolCategory.SPECIALTY.stringRes),
                            UiText.Text(specKey)
                        )
                    )
                }
            }

            // Conditions are grouped the same way as specialties, into perConditionMap.
            if (tool.conditions != null) {
                for ((conditionKey, conditionValue) in tool.conditions) {
                    if (!perConditionMap.containsKey(conditionKey)) {
                        perConditionMap[conditionKey] = ExpandNextView(context, conditionKey, conditionValue)
                    }

                    perConditionMap[conditionKey]?.add(
                        ToolNextView(
                            tool,
                            UiText.ResourceText(ToolCategory.CONDITION.stringRes),
                            UiText.Text(conditionKey)
                        )
                    )
                }
            }

            // Only the "dosing" category string puts a tool into a list. Any other category value
            // is ignored.
            tool.categories?.forEach {
                when(it) {
                    "dosing" -> dosingTools.add(
                        ToolNextView(
                            tool,
                            UiText.ResourceText(ToolCategory.DOSING.stringRes),
                            UiText.Text(it)
                        )
                    )
                }
            }
        }

        // commit writes synchronously, and the set replaces the one stored by the previous run.
        preferences.edit().putStringSet(TOOLS_FOR_SPEC_LIST, toolsForSpecList).commit()

        // The badge is set only when there are recent tools and the last update is under 10
        // seconds old. For example, an update stored 5 seconds ago with 2 recent tools sets the
        // badge to 2. An update stored 12 seconds ago sets nothing.
        if (recentToolsCount > 0 && lastToolUpdateTime(ChronoUnit.SECONDS) < 10) {
            NewBadgeSubject.setBadgeInfo(R.id.tools, recentToolsCount)
        }
    }

    /**
     * Converts the stored epoch seconds and the current time to local date-times in the system
     * zone and counts the whole units between them. With no stored value, it measures from the
     * epoch, which gives a very large result.
     */
    fun lastToolUpdateTime(unit: TemporalUnit): Long {
        return unit.between(
            LocalDateTime.ofInstant(
                Instant.ofEpochSecond(preferences.getLong(TOOLS_LAST_UPDATED, 0)),
                ZoneId.systemDefault()
            ),
            LocalDateTime.now()
        )
    }

    override fun getServerEnviroment(): String? = ApiUtil.getEnvironment(context)
    override fun getToolLocale(): Locale = CountryDataImpl.getLocale(context)
    /**
     * For unregistered users, both the title and the specialization are replaced by
     * "UNREGISTERED". Otherwise the specializations are joined with commas: ["A", "B"] becomes
     * "A,B".
     */
    override fun getUserInfo(): ToolUserInfo  {
        val user = UserUtil.getUser(context)
        var userTitles = user.internationalTitle
        var userSpecialization = user.internationalSpecializations.joinToString(",")

        if (!UserUtil.isRegistered(context)) {
            userTitles = "UNREGISTERED"
            userSpecialization = "UNREGISTERED"
        }
        val osVersion = ApiUtil.getAndroidOSVersion()
        val appId = ApiUtil.getAppID(context)

        return ToolUserInfo(userTitles, userSpecialization, osVersion, appId)
    }

    /**
     * Removes tools from the given list in place, so the list must be mutable. A tool is kept only
     * if it has an id and a title, and it either has a url or its id is known to LocalTools or
     * ToolID. Only tools missing an id or a title are reported to crash analytics.
     */
    override fun validateTools(tools: List<Tool>) {
        if (!tools.isNullOrEmpty()) {
            val iterator = (tools as MutableList<Tool>).iterator()
            while (iterator.hasNext()) {
                val tool = iterator.next()

                if (!TextUtils.isEmpty(tool.id) && !TextUtils.isEmpty(tool.localizedTitle)) {
                    val hardcodedTool = LocalTools.fromId(tool.id)
                    val webUrl = tool.url != null
                    val remoteTool = ToolID.fromId(tool.id)

                    if (!webUrl && (hardcodedTool == null) && (remoteTool == null)) {
                        iterator.remove()
                    }
                } else {
                    iterator.remove()
                    CrashAnalytics.logException(NoSuchElementException("A tool with no id or localisedTitle has been detected. Id: ${tool.id}, Localized title: ${tool.localizedTitle}"))
                }
            }
        }
    }

    /**
     * Returns the live map under a read-only type, so later updates show through it.
     */
    fun getAllToolHashMap(): Map<String, Tool> = allToolHashMap

    fun getVisibleToolHashMap(): Map<String, Tool> = visibleToolHashMap

    /**
     * Unlike the map getters, this returns a snapshot copy.
     */
    fun getActiveTools(): List<Tool> = visibleToolHashMap.values.toList()

    /**
     * Replaces the loaded tools with the valid ones of the given list. The view lists are rebuilt
     * only by updateVisibleTools.
     */
    fun updateLocalTools(tools: List<Tool>) {
        // Copying means validateTools prunes this copy, not the caller's list.
        val validTools = tools.toMutableList()
        validateTools(validTools)
        // Both maps are cleared before refilling, so dropped tools disappear. With a duplicate id,
        // the later tool's value wins but keeps the first one's position.
        allToolHashMap.clear()
        visibleToolHashMap.clear()
        validTools.forEach { tool ->
            allToolHashMap[tool.id] = tool
            if (!tool.isHiddenFromToolsTab) visibleToolHashMap[tool.id] = tool
        }
    }

    /**
     * Orders tools by title, by the rules of the country's language.
     */
    fun sortToolsNextView(tools: List<Tool>): List<Tool> {
        // A new collator is built on each call. Sorting uses the locale's ordering of
        // localizedTitle.
        val collator = Collator.getInstance(CountryDataImpl.getLocale(context))
        return tools.sortedWith(compareBy(collator) { it.localizedTitle })
    }

    /**
     * Loads the saved tools only when nothing has been loaded yet, and returns whether it did. If
     * the saved list yields no valid tools, the next call loads again.
     */
    suspend fun loadLocalTools(): Boolean {
        return if (getAllToolHashMap().isEmpty()) {
            updateLocalTools(getSavedToolList(context))
            true
        } else {
            false
        }
    }

    /**
     * The repository decides whether to call back with new tools. The callback replaces the maps
     * but does not rebuild the view lists.
     */
    suspend fun updateTools(etag: String?, accessToken: String?): Boolean {
        return toolRepository.updateAll(
            etag,
            accessToken,
            { tools -> updateLocalTools(tools.toList()) }
        )
    }

    /**
     * Records the requested id in crash analytics before the lookup, so a crash during the lookup
     * carries it.
     */
    override fun getTool(toolId: String): Tool? {
        CrashAnalytics.setValue("Get tool with id: ", toolId)
        return toolRepository.getTool(toolId)
    }

    /**
     * Defaults to ALL_TOOLS, so the !! cannot fail on a missing key. A stored value is returned as
     * is, without checking it against ToolCategory.
     */
    val categorySelection: String
        get() {
            return preferences.getString(TOOL_CATEGORY_SELECTION, ToolCategory.ALL_TOOLS.id)!!
        }

    /**
     * commit writes synchronously before returning. It does not update categoryView.
     */
    fun persistCategorySelection(categoryId: String) {
        preferences.edit().putString(TOOL_CATEGORY_SELECTION, categoryId).commit()
    }

    /**
     * runBlocking blocks the calling thread until the favorites query finishes on the IO
     * dispatcher.
     */
    fun getFavoriteToolIds(): List<String> {
        return runBlocking(ioDispatcher) {
            favoriteToolsManger.getFavorites().map { it.id }
        }
    }

    fun getFavorites(): List<FavoriteToolTable> = runBlocking(ioDispatcher) {
        favoriteToolsManger.getFavorites()
    }

    override fun isFavorite(id: String): Boolean {
        return runBlocking(ioDispatcher) {
            favoriteToolsManger.isFavorite(id)
        }
    }

    /**
     * Stores the favorite locally and returns the saved row. It throws if the manager returns
     * null.
     */
    fun setFavorite(id: String): FavoriteToolTable {
        return runBlocking(ioDispatcher) {
            favoriteToolsManger.setFavorite(FavoriteToolTable(id))!!
        }
    }

    /**
     * Reads the current state first, then sends REMOVE for a favorite or ADD otherwise. It returns
     * the opposite of that first read, whatever the use case returns.
     */
    override suspend fun toogleFavorite(toolId: String): Boolean {
        val prevIsFavorite = isFavorite(toolId)
        if (isFavorite(toolId)) {
            val result = addRemoveFavoritesUseCase.run(
                AddRemoveFavoritesUseCase.Params(
                    accessToken = UserUtil.getAccessToken(context),
                    action = FavoritesAction.REMOVE,
                    data = AddRemoveFavoritesUseCase.Params.Data.Tool(
                        tool = FavoriteToolTable(
                            id = toolId
                        )
                    )
                )
            )
        } else {
            val result = addRemoveFavoritesUseCase.run(
                AddRemoveFavoritesUseCase.Params(
                    accessToken = UserUtil.getAccessToken(context),
                    action = FavoritesAction.ADD,
                    data = AddRemoveFavoritesUseCase.Params.Data.Tool(
                        tool = FavoriteToolTable(
                            id = toolId
                        )
                    )
                )
            )
        }

        return !prevIsFavorite
    }

    /**
     * Each read blocks the calling thread for a count query.
     */
    val favoriteCount: Int
        get() {
            return runBlocking(ioDispatcher) {
                favoriteToolsManger.getFavoriteCount()
            }
        }

    /**
     * Copies the repository's tools for the drug into a new list. Entries may be null.
     */
    fun getToolListForDrug(drugUuid: String): List<Tool?> {
        val toolsList = ArrayList<Tool?>()

        val tools = toolRepository.getToolsForDrug(drugUuid)
        tools.forEach { tool ->
            toolsList.add(tool)
        }

        return toolsList
    }

    /**
     * Returns the first tool whose icon is the dosing icon, or null if none has it.
     */
    fun getDosingToolForDrug(drugUuid: String): Tool? {
        return getToolListForDrug(drugUuid).find { it?.icon ==  ToolIcon.DOSING.iconId }
    }

    /**
     * Marks the category as selected in the view. Then, for the specialty or condition category
     * with a non-empty subcategory, it expands the group with that key and attaches the listener
     * if one is given. Before updateVisibleTools has built the groups, no group is found. The
     * selection is not persisted here.
     */
    fun setToolCategory(category: String, subcategory: String?, onExpandListener: IExpandClickListener?) {
        categoryView.setSelectedCategory(category)

        if (!TextUtils.isEmpty(subcategory)) {
            if (category == ToolCategory.SPECIALTY.id) {
                if (perSpecMap.containsKey(subcategory)) {
                    val expandable = perSpecMap[subcategory]

                    expandable?.let {
                        onExpandListener?.let { listener -> expandable.onExpandListener = listener }
                        expandable.isExpanded = true
                    }
                }
            } else if (category == ToolCategory.CONDITION.id){
                if (perConditionMap.containsKey(subcategory)) {
                    val expandable = perConditionMap[subcategory]

                    expandable?.let {
                        onExpandListener?.let { listener -> expandable.onExpandListener = listener }
                        expandable.isExpanded = true
                    }
                }
            }
        }
    }

    /**
     * Builds the sections of the tools list for the selected category.
     * Unregistered users get a register call-to-action section on top.
     */
    fun getToolsWSections(): List<Section2> {
        // The category selector is always the first section.
        val sectionList = ArrayList<Section2>()
        sectionList.add(Section("tool_category", mutableListOf<Any>(categoryView)))

        val userType = UserUtil.getUserType(context)
        val categorySelection = this.categorySelection

        // While no visible tools are built, only the selector and a loading row are returned. The
        // register section is skipped on this path.
        if (allVisibleTools.isEmpty()) {
            sectionList.add(Section("tools_loading", mutableListOf<Any>(ToolsLoadingNextView())))
            return sectionList
        } else if (categorySelection == ToolCategory.ALL_TOOLS.id) {
            if (!allVisibleTools.isEmpty()) {
                val allTools = ArrayList<ToolNextView>()
                allTools.addAll(allVisibleTools)
                sectionList.add(
                    Section(
                        "all_tools",
                        allTools.toMutableList<Any>(),
                        R.string.all_tools.toUiText()
                    )
                )
            }
        } else if (categorySelection == ToolCategory.SUGGEST.id) {
            // The suggested category stacks, in order, favorites, tools for the user's specialty,
            // recent tools and a propose-a-tool row. Each section is only added when it has
            // content.
            if (favoriteTools.size > 0) {
                val favoriteToolsList = ArrayList<ToolNextView>()
                favoriteToolsList.addAll(favoriteTools)
                sectionList.add(
                    Section(
                        "favorite_tools",
                        favoriteToolsList.toMutableList<Any>(),
                        R.string.tools_favorites_header_text.toUiText()
                    )
                )
            }

            if (!toolsForSpec.isEmpty()) {
                val toolsForSpecList = ArrayList<ToolNextView>()
                toolsForSpecList.addAll(toolsForSpec)
                sectionList.add(
                    Section(
                        "tools_for_spec",
                        toolsForSpecList.toMutableList<Any>(),
                        R.string.tools_suggested.toUiText()
                    )
                )
            }

            if (!recentTools.isEmpty()) {
                val recentToolsList = ArrayList<ToolNextView>()
                recentToolsList.addAll(recentTools)
                sectionList.add(Section("recent_tools", recentToolsList.toMutableList<Any>(), R.string.new_tools.toUiText()))
            }

            // The propose row appears only for registered users, and only when the link string is
            // not empty.
            if (UserUtil.isRegistered(context) && !TextUtils.isEmpty(context.getString(R.string.suggest_new_tool_link))) {
                val suggestToolList = ArrayList<ToolNextView>()
                suggestToolList.add(
                    ToolNextView(
                        LocalTools.PROPOSE_TOOL.createTool(context),
                        UiText.ResourceText(ToolCategory.SUGGEST.stringRes),
                        UiText.ResourceText(R.string.f_propose_new)
                    )
                )
                sectionList.add(Section("suggest_new_tools", suggestToolList.toMutableList<Any>()))
            }
        } else if (categorySelection == ToolCategory.SPECIALTY.id) {
            // Shows the groups that have expanded items, sorted by title, with the group titled as
            // the user's specialization moved to the top. With groups B, C and D and the user's
            // specialization C, the order is C, B, D.
            val perSpecList = ArrayList<Any>()
            val exp = UserUtil.getUser(context)
            val toolListForYourSpec = perSpecMap.values.firstOrNull { it.title == exp.specialization }

            val expList = ArrayList<ExpandNextView>()
            for (value in perSpecMap.values) {
                if (!value.expandedItems.isNullOrEmpty()) {
                    expList.add(value)
                    continue
                }
            }

            val expandNextViews = expList.sortedBy { it.title }
            for (item in expandNextViews) {
                // Skip the tools for the user's specialization, they are inserted at the top later
                if (item == toolListForYourSpec) {
                    continue
                }
                for (iitem in item.getItems()) {
                    perSpecList.add(iitem)
                }
            }
            if (toolListForYourSpec != null) {
                perSpecList.addAll(0, toolListForYourSpec.getItems())
            }

            val perSpecToolList = ArrayList<Any>()
            perSpecToolList.addAll(perSpecList)

            sectionList.add(Section("per_spec_tools", perSpecToolList.toMutableList<Any>(), R.string.tools_specialization.toUiText()))
        } else if (categorySelection == ToolCategory.DOSING.id) {
            // Unlike the other categories, the dosing section is added even when it is empty.
            val perCategoryTools = ArrayList<ToolNextView>()
            perCategoryTools.addAll(dosingTools)
            sectionList.add(Section("per_category_tools", perCategoryTools.toMutableList<Any>(), R.string.dosing.toUiText()))
        } else if (categorySelection == ToolCategory.CONDITION.id) {
            // Built like the specialty case, but with no group moved to the front. A selection
            // that matches no branch, such as ATC, adds no tools section.
            val perConditionList = ArrayList<Any>()

            val expandConList = ArrayList<ExpandNextView>()
            for (value in perConditionMap.values) {
                if (!value.expandedItems.isNullOrEmpty()) {
                    expandConList.add(value)
                    continue
                }
            }

            val expandNextViewsForConditions = expandConList.sortedBy { it.title }
            for (item in expandNextViewsForConditions) {
                for (iitem in item.getItems()) {
                    perConditionList.add(iitem)
                }
            }

            val perConditionToolsList = ArrayList<Any>()
            perConditionToolsList.addAll(perConditionList)
            sectionList.add(Section("per_condition_tools", perConditionToolsList.toMutableList<Any>(), R.string.tools_condition.toUiText()))
        }

        // Inserted at index 0, so for unregistered users the register section sits above the
        // category selector.
        if (UserType.NOT_REGISTERED == userType) sectionList.add(
            REGISTER_CTA_POSITION, Section(
                REGISTER_CTA,
                mutableListOf<Any>(
                    ToolsRegisterCta(context)
                )
            )
        )
            return sectionList
    }

    /**
     * Returns the repository currently used, which setToolRepository can replace.
     */
    fun getToolRepository(): ToolRepository {
        return toolRepository
    }

    /**
     * Later logToolState calls send through the replaced data source.
     */
    fun setFenritraAnalyticsDataSource(fenritraAnalyticsDataSource: FenritraAnalyticsDataSource) {
        this.fenritraAnalyticsDataSource = fenritraAnalyticsDataSource
    }

    /**
     * Every later repository call in this class uses the replaced repository.
     */
    fun setToolRepository(toolRepository: ToolRepository) {
        this.toolRepository = toolRepository
    }

    fun getContext(): Context {
        return context
    }

    fun getAnalyticsUtil(): AnalyticsUtil {
        return analyticsUtil;
    }

    fun getFenritraAnalyticsDataSource(): FenritraAnalyticsDataSource {
        return fenritraAnalyticsDataSource
    }

    fun getFavoriteToolsManger(): FavoriteToolsManger {
        return favoriteToolsManger
    }

    fun getIoDispatcher(): CoroutineDispatcher {
        return ioDispatcher
    }

    /**
     * These getters return the live collections, which the next updateVisibleTools clears and
     * refills in place.
     */
    fun getAllVisibleTools(): ArrayList<ToolNextView> {
        return allVisibleTools;
    }

    fun getFavoriteTools(): ArrayList<ToolNextView> {
        return favoriteTools;
    }

    fun getToolsForSpec(): ArrayList<ToolNextView> {
        return toolsForSpec;
    }

    fun getRecentTools(): ArrayList<ToolNextView> {
        return recentTools;
    }

    /**
     * These groups are the same objects that setToolCategory expands.
     */
    fun getPerSpecMap(): TreeMap<String, ExpandNextView> {
        return perSpecMap;
    }

    fun getPerConditionMap(): TreeMap<String, ExpandNextView> {
        return perConditionMap;
    }

    /**
     * Holds only tools whose categories include "dosing", in title order.
     */
    fun getDosingTools(): ArrayList<ToolNextView> {
        return dosingTools;
    }

}
