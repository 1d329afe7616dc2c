/*
 * Turns the mobile A/B flags JSON from ABTestUtil into editable toggle and number views, grouped
 * into sections for tools, drugs and CMEs. Each value reads the "android" object under its feature
 * key and falls back when the flags, the section or the key are missing: enabled falls back to
 * true, drug counts to 0, CME counts to 1. The views are built once at construction. The section
 * getters only package them. The drug and CME getters reuse one list each, clearing and refilling
 * it, so every section returned shares that list object.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application
import com.google.gson.JsonObject
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.views.nextViews.ABNumberNextView
import com.fenritra.drugs.views.nextViews.ABToggleButtonNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import sections.Section2

@HiltViewModel
class ABEditViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Declared before the flag values because properties initialize in order and every later
     * initializer reads this during construction; a null here makes every value take its default.
     */
    val mobileABFlags = ABTestUtil.getABFlagsJson(application)
    val mutableListCME = mutableListOf<Any>()
    val mutableListDrugs = mutableListOf<Any>()

    /**
     * Yields null when the key or "android" is absent; Gson's asJsonObject throws if either value
     * is present but not an object.
     */
    private fun getCmeJson(json: JsonObject): JsonObject? {
        return json["newsfeedCMESuggest"]?.asJsonObject?.get("android")?.asJsonObject
    }

    private fun getToolsJson(json: JsonObject): JsonObject? {
         return json["newsfeedToolSuggest"]?.asJsonObject?.get("android")?.asJsonObject
    }

    private fun getDrugsJson(json: JsonObject): JsonObject? {
        return json["newsfeedDrugSuggest"]?.asJsonObject?.get("android")?.asJsonObject
    }

    /** Tools variables */
    val areToolsEnabled: Boolean = mobileABFlags?.let { getToolsJson(it) }?.get("isEnabled")?.asBoolean ?: true
    /**
     * The toggle starts in the state read from flags, so a missing tools section shows as enabled.
     */
    val showTools: ABToggleButtonNextView = ABToggleButtonNextView("tools", "Show tools", areToolsEnabled)

    /** Drugs variables */
    val areDrugsEnabled: Boolean = mobileABFlags?.let { getDrugsJson(it) }?.get("isEnabled")?.asBoolean ?: true
    val showDrugs: ABToggleButtonNextView = ABToggleButtonNextView("drugs", "Show drugs", areDrugsEnabled)
    /**
     * For {"newsfeedDrugSuggest":{"android":{"favoriteItems":5}}} this is 5 and the view shows
     * "5"; with no flags it is 0 and shows "0".
     */
    val numberOfFavoriteDrugs: Int = mobileABFlags?.let { getDrugsJson(it) }?.get("favoriteItems")?.asInt ?: 0
    val numberOfFavoriteDrugsView: ABNumberNextView = ABNumberNextView("newsfeedDrugSuggest_favoriteItems", "Favorites count", numberOfFavoriteDrugs.toString())

    val numberOfRecentItems: Int = mobileABFlags?.let{ getDrugsJson(it)?.get("recentItems")?.asInt } ?: 0
    val numberOfRecentItemsView: ABNumberNextView = ABNumberNextView("newsfeedDrugSuggest_recentItems", "Recents count", numberOfRecentItems.toString())

    /** CMEs variables */
    val areCMEsEnabled: Boolean = mobileABFlags?.let { getCmeJson(it) }?.get("isEnabled")?.asBoolean ?: true
    val showCMEs: ABToggleButtonNextView = ABToggleButtonNextView("CMEs", "Show CMEs", areCMEsEnabled)
    /**
     * CME counts default to 1 rather than 0 when the flag is missing.
     */
    val numberOfIOnProgressItems: Int = mobileABFlags?.let { getCmeJson(it) }?.get("inProgressItems")?.asInt ?: 1
    val numberOfIOnProgressItemsView: ABNumberNextView = ABNumberNextView("newsfeedCMESuggest_inProgress", "In progress count", numberOfIOnProgressItems.toString())

    val numberOfSuggestedItems: Int = mobileABFlags?.let{ getCmeJson(it)?.get("suggestedItems")?.asInt } ?: 1
    val numberOfSuggestedItemsView: ABNumberNextView = ABNumberNextView("newsfeedCMESuggest_suggestedItems", "Suggested count", numberOfSuggestedItems.toString())

    /**
     * Builds a fresh one-item list on each call, unlike the drug and CME sections.
     */
    fun getToolSection(): Section2 {
        return Section(
            id = showTools.id,
            list = mutableListOf<Any>(showTools),
            title = showTools.title.toUiText()
        )
    }

    /**
     * Each call refills the shared list with the three views, so repeated calls give the same
     * section.
     */
    fun getDrugSection(): Section2 {
        mutableListDrugs.clear()
        mutableListDrugs.add(showDrugs)
        mutableListDrugs.add(numberOfFavoriteDrugsView)
        mutableListDrugs.add(numberOfRecentItemsView)

        return Section(
            id = "recentitems",
            list = mutableListDrugs,
            title = "Drugs".toUiText()
        )
    }

    /**
     * The CME list is cleared first so repeated calls don't stack duplicate views.
     */
    fun getCmeSection(): Section2 {
        mutableListCME.clear()
        mutableListCME.add(showCMEs)
        mutableListCME.add(numberOfIOnProgressItemsView)
        mutableListCME.add(numberOfSuggestedItemsView)

        return Section(
            id = "suggestedItems",
            list = mutableListCME,
            title = "CMEs".toUiText()
        )
    }
}
