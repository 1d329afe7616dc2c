package com.tools.library.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.InfoItemModel
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.factory.QuestionModelFactory
import java.io.IOException

/**
 * Reads a tool's JSON spec and builds its parts. The spec comes from the tools manager (the tool
 * list the app downloaded); a tool the app ships itself is read from assets/tools/<toolId>.json.
 *
 * The spec is an object with: "id"; "version"; "language"; "sections" (the tool), "infoSections"
 * (its info screen) — each an array of {"id", "title", "footerTitle", "visibleOn", "items": [...]}
 * with items as QuestionModelFactory reads them; "results" (the result bar's bands, each
 * {"id", "title", "subtitle", "pointsFrom", "activityLevel", "displayFormat", "actionTitle",
 * "shouldShowPoints", "shouldTruncate", "scoreResultItems": [sections]}), "defaultResult",
 * "showResultBar" (default true); "pdfReport" (export supported); "javaScript" (the tool's script,
 * else assets/tools/<toolId>.js) and "dictionaries" (lookup tables handed to the script).
 */
object ToolJsonParser {

    const val SECTIONS = "sections"
    const val INFO_SECTIONS = "infoSections"
    const val RESULTS = "results"
    const val SHOW_RESULT_BAR = "showResultBar"
    const val PDF_REPORT = "pdfReport"
    const val JAVA_SCRIPT = "javaScript"
    const val DICTIONARIES = "dictionaries"
    const val ASSETS_FOLDER = "tools"

    /**
     * Id of the export row; the tool's script may switch it on and off.
     */
    const val PDF_REPORT_ITEM_ID = "tool_pdf_report_question"
    const val INFO_ITEM_ID = "tool_info_question"
    const val FEEDBACK_ITEM_ID = "tool_feedback_question"
    const val TOOL_INFO_SECTION_ID = "toolInfoSection"

    /**
     * The spec text, or null when neither the tools manager nor the assets hold one.
     */
    @JvmStatic
    fun getToolJson(toolId: String, context: Context?, toolsManager: IToolsManager<*>?): String? {
        val json = toolsManager?.getToolJson(toolId)
        if (!TextUtils.isEmpty(json)) return json
        return context?.let { readAsset(it, "$ASSETS_FOLDER/$toolId.json") }
    }

    @JvmStatic
    fun getToolLanguage(toolJson: String?): String? = parse(toolJson)?.let { DeserializeUtils.getJsonString(DeserializeUtils.LANGUAGE, it) }

    /**
     * "version", or "tool_version" in older specs.
     */
    @JvmStatic
    fun getToolVersion(toolJson: String?): String? = parse(toolJson)?.let {
        DeserializeUtils.getJsonString(DeserializeUtils.VERSION, it) ?: DeserializeUtils.getJsonString(DeserializeUtils.TOOL_VERSION, it)
    }

    @JvmStatic
    fun toolSupportsPDFReport(context: Context, toolId: String, toolsManager: IToolsManager<*>?): Boolean =
        parse(getToolJson(toolId, context, toolsManager))?.let { DeserializeUtils.getJsonBoolean(PDF_REPORT, it) } ?: false

    /**
     * The tool's sections, followed by a section with the info, export and feedback rows the tool
     * offers. Throws when the tool has no spec.
     */
    @JvmStatic
    fun instantiateSections(context: Context, toolId: String, toolsManager: IToolsManager<*>?): Sections {
        val spec = parse(getToolJson(toolId, context, toolsManager))
            ?: throw IllegalArgumentException("No JSON spec for tool '$toolId'")
        val sections = parseSections(DeserializeUtils.getJsonArray(SECTIONS, spec))

        val infoItems = LinkedHashMap<String, IItemModel>()
        if (DeserializeUtils.getJsonArray(INFO_SECTIONS, spec)?.isEmpty == false) {
            val type = if (DeserializeUtils.isMedicalDevice(context, toolId)) InfoItemModel.OPEN_INFO_MEDICAL_DEVICE else InfoItemModel.OPEN_INFO
            infoItems[INFO_ITEM_ID] = InfoItemModel(type, INFO_ITEM_ID)
        }
        if (DeserializeUtils.getJsonBoolean(PDF_REPORT, spec)) {
            infoItems[PDF_REPORT_ITEM_ID] = InfoItemModel(InfoItemModel.PDF_REPORT, PDF_REPORT_ITEM_ID)
        }
        infoItems[FEEDBACK_ITEM_ID] = InfoItemModel(InfoItemModel.TOOL_FEEDBACK, FEEDBACK_ITEM_ID)
        sections.getSections()[TOOL_INFO_SECTION_ID] = Section(TOOL_INFO_SECTION_ID, null, infoItems, null)
        return sections
    }

    /**
     * The sections of the tool's info screen; empty when the spec has none.
     */
    @JvmStatic
    fun instantiateInfoScreenSection(context: Context?, toolId: String, toolsManager: IToolsManager<*>?): Sections {
        val spec = parse(getToolJson(toolId, context, toolsManager))
        return parseSections(spec?.let { DeserializeUtils.getJsonArray(INFO_SECTIONS, it) })
    }

    /**
     * The result bar of the tool, starting on its default result (or the first one).
     */
    @JvmStatic
    fun instantiateResultBar(context: Context, toolId: String, toolsManager: IToolsManager<*>?): ResultBarModel {
        val spec = parse(getToolJson(toolId, context, toolsManager))
        val results = ArrayList<Result>()
        spec?.let { DeserializeUtils.getJsonArray(RESULTS, it) }?.forEach { element ->
            results.add(parseResult(element.asJsonObject))
        }
        val showResultBar = spec == null || !spec.has(SHOW_RESULT_BAR) || DeserializeUtils.getJsonBoolean(SHOW_RESULT_BAR, spec)
        val defaultResult = spec?.let { DeserializeUtils.getJsonString(DeserializeUtils.DEFAULT_RESULT, it) }
        return ResultBarModel(context, toolId, results, defaultResult, showResultBar && results.isNotEmpty())
    }

    @JvmStatic
    fun parseResult(jsonObject: JsonObject): Result = Result(
        DeserializeUtils.getJsonString(DeserializeUtils.ID, jsonObject)!!,
        DeserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonObject) ?: "",
        DeserializeUtils.getJsonString(DeserializeUtils.SUBTITLE, jsonObject),
        !jsonObject.has(DeserializeUtils.SHOULD_SHOW_POINTS) || DeserializeUtils.getJsonBoolean(DeserializeUtils.SHOULD_SHOW_POINTS, jsonObject),
        DeserializeUtils.getJsonBoolean(DeserializeUtils.SHOULD_TRUNCATE, jsonObject),
        DeserializeUtils.getJsonDouble(DeserializeUtils.POINTS_FROM, jsonObject) ?: 0.0,
        DeserializeUtils.getJsonString(DeserializeUtils.ACTION_TITLE, jsonObject),
        DeserializeUtils.getJsonString(DeserializeUtils.ACTIVITY_LEVEL, jsonObject),
        DeserializeUtils.getJsonString(DeserializeUtils.DISPLAY_FORMAT, jsonObject),
        DeserializeUtils.getJsonArray("scoreResultItems", jsonObject)?.let { parseSections(it) }
    )

    /**
     * Builds each section and its items, in order. A null array gives no sections.
     */
    @JvmStatic
    fun parseSections(jsonSections: JsonArray?): Sections {
        val sections = LinkedHashMap<String, Section>()
        jsonSections?.forEach { element ->
            val jsonSection = element.asJsonObject
            val id = DeserializeUtils.getJsonString(DeserializeUtils.ID, jsonSection)!!
            val items = LinkedHashMap<String, IItemModel>()
            DeserializeUtils.getJsonArray(DeserializeUtils.ITEMS, jsonSection)?.forEach { jsonItem ->
                val item = QuestionModelFactory.getItemModel(jsonItem)
                items[item.id] = item
            }
            @Suppress("UNCHECKED_CAST")
            sections[id] = Section(
                id,
                DeserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonSection),
                items,
                DeserializeUtils.getExplanation(jsonSection),
                false,
                DeserializeUtils.getJsonVisibleOn(jsonSection) as List<HashMap<String, Any?>>?
            )
        }
        return Sections(sections)
    }

    /**
     * A script by name: the shared libraries (Polyfill, JavaScriptHelper ...) and a tool's own
     * script, which its spec holds under "javaScript" or assets/tools/<name>.js does.
     */
    @JvmStatic
    fun getJavaScript(context: Context, name: String, toolsManager: IToolsManager<*>?): String? {
        parse(getToolJson(name, context, toolsManager))?.let { DeserializeUtils.getJsonString(JAVA_SCRIPT, it) }?.let { return it }
        return readAsset(context, "$ASSETS_FOLDER/$name.js")
    }

    /**
     * The tool's lookup tables as JSON text, or null when it has none.
     */
    @JvmStatic
    fun getLookupDictionaries(context: Context, toolId: String, toolsManager: IToolsManager<*>?): String? {
        val spec = parse(getToolJson(toolId, context, toolsManager))
        return spec?.get(DICTIONARIES)?.takeIf { !it.isJsonNull }?.toString()
    }

    /**
     * Reports a result the tool could not compute; the tool stays usable.
     */
    @JvmStatic
    fun logResultException(throwable: Throwable) {
        ToolErrorSubject.getInstance().send(ToolErrorEvent(throwable, false))
    }

    private fun parse(json: String?): JsonObject? =
        if (TextUtils.isEmpty(json)) null else JsonParser.parseString(json).asJsonObject

    private fun readAsset(context: Context, path: String): String? = try {
        context.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
