/*
 * Builds tool items as Gson JsonObjects, so the tests exercise the same parser as downloaded
 * specs. Each item helper starts from item(), which sets type, id and title, then adds the fields
 * its type needs. answers turns (id, points) pairs into answer objects titled by their id. section
 * wraps items under an id, and sections hands an array of them to ToolJsonParser.parseSections,
 * the single point where JSON becomes model objects. activity and resultBar supply the Android
 * context and result bar the models take.
 */
package com.tools.library

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.Sections
import com.tools.library.utils.ToolJsonParser
import org.robolectric.Robolectric

/**
 * Builds tool specs for the tests in the JSON form the tools read, so the items go through the
 * same parsing as a downloaded spec.
 */
object ToolSpecs {

    /**
     * The title defaults to the id, so tests can refer to items by id alone.
     */
    private fun item(type: String, id: String, title: String = id) = JsonObject().apply {
        addProperty("type", type); addProperty("id", id); addProperty("title", title)
    }

    /**
     * Each answer's title is its id, so tests select answers with setAnswerId(id).
     */
    private fun answers(vararg answers: Pair<String, Double>) = JsonArray().apply {
        answers.forEach { (id, points) -> add(JsonObject().apply { addProperty("id", id); addProperty("title", id); addProperty("points", points) }) }
    }

    /**
     * min and max are added only when given. Units add unitID equal to the item's own id plus one
     * id/title object per unit. For example, number("w", 0.0, 9.0, "kg", "lb") gives minValue 0,
     * maxValue 9, unitID "w" and two units.
     */
    fun number(id: String, min: Double? = null, max: Double? = null, vararg units: String) = item("number", id).apply {
        min?.let { addProperty("minValue", it) }
        max?.let { addProperty("maxValue", it) }
        if (units.isNotEmpty()) {
            addProperty("unitID", id)
            add("units", JsonArray().apply { units.forEach { u -> add(JsonObject().apply { addProperty("id", u); addProperty("title", u) }) } })
        }
    }

    /**
     * Answers "no" (0 points) and "yes" (yesPoints).
     */
    fun yesNo(id: String, yesPoints: Double = 1.0) = item("boolean", id).apply { add("answers", answers("no" to 0.0, "yes" to yesPoints)) }

    /**
     * Differs from dropdown only in its type string.
     */
    fun segmented(id: String, vararg answers: Pair<String, Double>) = item("segmented", id).apply { add("answers", answers(*answers)) }

    fun dropdown(id: String, vararg answers: Pair<String, Double>) = item("dropdown", id).apply { add("answers", answers(*answers)) }

    fun date(id: String) = item("date", id).apply { addProperty("placeholder", "-") }

    /**
     * resultTexts is always added, as an empty object when no pairs are given; timeline adds it
     * only when pairs exist.
     */
    fun result(id: String, result: String? = null, vararg resultTexts: Pair<String, String>) = item("result", id).apply {
        result?.let { addProperty("result", it) }
        add("resultTexts", JsonObject().apply { resultTexts.forEach { (k, v) -> addProperty(k, v) } })
    }

    fun timeline(id: String, title: String, vararg resultTexts: Pair<String, String>) = item("timeline", id, title).apply {
        if (resultTexts.isNotEmpty()) add("resultTexts", JsonObject().apply { resultTexts.forEach { (k, v) -> addProperty(k, v) } })
    }

    fun text(id: String) = item("text", id)

    /**
     * Subject and body are bare "%s" templates.
     */
    fun action(id: String) = item("action", id).apply { addProperty("emailSubject", "%s"); addProperty("emailBody", "%s") }

    fun section(id: String, vararg items: JsonObject) = JsonObject().apply {
        addProperty("id", id)
        add("items", JsonArray().apply { items.forEach { add(it) } })
    }

    fun sections(vararg sections: JsonObject): Sections = ToolJsonParser.parseSections(JsonArray().apply { sections.forEach { add(it) } })

    /**
     * An activity with an AppCompat theme, as the tool screens run in.
     */
    fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme must be set before create(), since AppCompatActivity requires one
        // when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.create().get()
    }

    /**
     * A result bar with one band per id, starting at the given points.
     */
    fun resultBar(activity: AppCompatActivity, toolId: String, vararg bands: Pair<String, Double>) = ResultBarModel(
        activity, toolId,
        bands.map { (id, from) -> Result(id, id, null, true, false, from, null, null, null, null) },
        null, true
    )
}
