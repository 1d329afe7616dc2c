/*
 * Builds the BMI tool through the model and view model factories, using a tools manager that
 * serves only the specs it is given. Numbers are entered through the row view models. The test
 * reads back what the script set: the result bar's id and score, the advice item's text and
 * visibility, and whether export is enabled. One test builds the PDF export request for the
 * staging environment and reads its URL and body without sending it; another serves an edited copy
 * of the asset spec as a downloaded tool.
 */
package com.tools.library.viewModel.javascript

import android.app.Application
import android.content.Context
import com.google.gson.JsonParser
import com.tools.library.ToolSpecs
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.factory.ToolModelFactory
import com.tools.library.factory.ToolViewModelFactory
import com.tools.library.network.entity.ITool
import com.tools.library.retrofit.CreateExportResultsBody
import com.tools.library.retrofit.ExportResultInfo
import com.tools.library.retrofit.ToolsClient
import com.tools.library.utils.IToolsManager
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import okio.Buffer
import java.util.Locale

/**
 * The BMI tool shipped in assets/tools/BMI.json is scored by its script, run by Rhino.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JavaScriptToolTest {

    /**
     * Captured when the test instance is created, before any test changes it, so that
     * restoreLocale can put it back.
     */
    private val defaultLocale = Locale.getDefault()

    /**
     * Holds no tools but the downloaded specs given (by id): the others come from the app's assets.
     */
    private class AssetToolsManager(private val downloadedSpecs: Map<String, String> = emptyMap()) : IToolsManager<ITool>() {
        // Gives null for any id missing from the map; for BMI this leaves the spec to come from
        // the assets.
        override fun getToolJson(toolId: String): String? = downloadedSpecs[toolId]
        override fun getTool(toolId: String): ITool? = null
        override suspend fun getSavedToolList(context: Context): List<ITool> = emptyList()
        override fun validateTools(tools: List<ITool>) {}
        override fun isFavorite(id: String) = false
        override suspend fun toogleFavorite(toolId: String) = false
        override fun getServerEnviroment(): String? = null
        // The tool locale is fixed to US, apart from the default locale that the tests set.
        override fun getToolLocale(): Locale = Locale.US
        override fun getUserInfo() = ToolUserInfo(null, null, null, null)
        override fun logToolState(context: Context, toolId: String, toolState: String, toolLanguage: String,
                                  toolVersion: String, isPDFExportEnabled: String, from: String) {}
    }

    /**
     * Runs after every test, even a failing one, so the US default does not leak into later tests.
     */
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun scriptScoresTheAnswersAndPicksResultTextAndVisibility() {
        // With a US default locale, the formatted score and texts use a decimal point, as the
        // expected strings assume.
        Locale.setDefault(Locale.US)
        val activity = ToolSpecs.activity()
        val toolsManager = AssetToolsManager()
        val model = ToolModelFactory.getModel("BMI", activity, null, toolsManager)
        val viewModel = ToolViewModelFactory.getViewModel("BMI", activity, model, null, toolsManager)
        // The BMI spec yields the script-driven view model, and the later casts to IJavaScriptable
        // rely on this.
        assertTrue(viewModel is JavaScriptCoreViewModel)
        val resultBar = viewModel.resultBarModel!!

        // Nothing entered: the script asks for all answers and hides the interpretation.
        assertEquals("answerAll", resultBar.id)
        assertTrue(model.getItem("advice").isHidden)

        // Entering a number reports the change to the tool, which runs the script.
        fun enter(questionId: String, value: Double?) =
            (viewModel.itemViewModelsHashMap[questionId] as NumberQuestionViewModel).setAnswer(value)

        enter("weight", 70.0)
        assertEquals("answerAll", resultBar.id)

        enter("height", 175.0)
        // 70 / 1.75² = 22.86, shown as 22.9. The model score also equals 22.9 within 1e-9, so it
        // holds the rounded value.
        assertEquals("normal", resultBar.id)
        assertEquals("22.9", resultBar.getScore())
        assertEquals(22.9, model.score!!, 1e-9)
        val advice = model.getItem("advice") as ResultItemModel
        assertFalse(advice.isHidden)
        assertEquals("A BMI of 22.9 is in the healthy range.", advice.result)
        assertTrue((viewModel as IJavaScriptable).isExportResultsEnabled())

        // 100 / 1.75² = 32.65, shown as 32.7, which falls in the obese band.
        enter("weight", 100.0)
        assertEquals("obese", resultBar.id)
        assertEquals("A BMI of 32.7 is in the obese range.", advice.result)

        // A weight outside the question's range counts as no answer.
        enter("weight", 500.0)
        // Besides the bar returning to answerAll, the advice is hidden again and export is
        // switched off.
        assertEquals("answerAll", resultBar.id)
        assertTrue(advice.isHidden)
        assertFalse((viewModel as IJavaScriptable).isExportResultsEnabled())
    }

    @Test
    fun exportedResultGoesToThePdfApiOfTheStagingHost() {
        val activity = ToolSpecs.activity()
        val toolsManager = AssetToolsManager()
        val model = ToolModelFactory.getModel("BMI", activity, null, toolsManager)
        val viewModel = ToolViewModelFactory.getViewModel("BMI", activity, model, null, toolsManager)
        (viewModel.itemViewModelsHashMap["weight"] as NumberQuestionViewModel).setAnswer(70.0)
        (viewModel.itemViewModelsHashMap["height"] as NumberQuestionViewModel).setAnswer(175.0)

        // The body as ToolActivityFragment builds it; staging points the PDF API at this machine.
        val js = viewModel as IJavaScriptable
        // The export info fields are fixed test values. The calculation and answers come from the
        // script's state after 70 and 175 were entered.
        val body = CreateExportResultsBody(ExportResultInfo("BMI", "", "RO", "2026-01-01T00:00:00Z"),
            js.getToolExportCalculation(), js.getToolExportAnswers())
        // request() builds the call's request without executing it, so no server is contacted.
        val request = ToolsClient.getToolApiClient(activity, ToolsClient.STAGING)!!.downloadPDFReport("BMI", body).request()
        assertEquals("http://localhost:8080/api/reports/tools/BMI", request.url.toString())
        // Writes the request body into an okio Buffer to read the JSON. It must hold the normal
        // result id and the weight 70.0 as currentPoints.
        val json = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        assertTrue(json, json.contains("\"resultTexts\":\"normal\"") && json.contains("\"currentPoints\":70.0"))
    }

    @Test
    fun aDownloadedToolsScriptReadsItsLookupTables() {
        Locale.setDefault(Locale.US)
        val activity = ToolSpecs.activity()
        // The BMI spec, downloaded under a tool id that the assets don't hold, takes the overweight limit
        // from its lookup tables.
        val spec = JsonParser.parseString(activity.assets.open("tools/BMI.json").bufferedReader().use { it.readText() }).asJsonObject
        spec.addProperty("id", "HAS_BLED")
        // The script's fixed limit of 25 is replaced by a read of the first dictionary's over
        // field, which is set to 23 below.
        spec.addProperty("javaScript", spec.get("javaScript").asString.replace("bmi < 25", "bmi < dictionary[0].over"))
        spec.add("dictionaries", JsonParser.parseString("[{\"over\": 23}]"))
        // The edited spec is served as a string under the new id, just as a downloaded tool would
        // be.
        val toolsManager = AssetToolsManager(mapOf("HAS_BLED" to spec.toString()))
        val model = ToolModelFactory.getModel("HAS_BLED", activity, null, toolsManager)
        val viewModel = ToolViewModelFactory.getViewModel("HAS_BLED", activity, model, null, toolsManager)
        (viewModel.itemViewModelsHashMap["weight"] as NumberQuestionViewModel).setAnswer(72.0)
        (viewModel.itemViewModelsHashMap["height"] as NumberQuestionViewModel).setAnswer(175.0)
        // 72 / 1.75² = 23.51, shown as 23.5. That is under 25 but over 23, so the above-range text
        // shows the limit came from the dictionary.
        assertEquals("A BMI of 23.5 is above the healthy range.", (model.getItem("advice") as ResultItemModel).result)
    }
}
