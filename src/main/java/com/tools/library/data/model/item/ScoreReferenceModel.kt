/*
 * Models a score table row and reads it from tool JSON with a Gson deserializer. Unlike the rows
 * that act as their own view models, it is wrapped in a separate ScoreReferenceViewModel when
 * shown.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import java.lang.reflect.Type

/**
 * A row of a score table: the points range and what it means.
 */
class ScoreReferenceModel(
    id: String,
    val title: String?,
    val pointRange: String?,
    val activityLevel: String?,
    isHidden: Boolean,
    visibleOn: List<HashMap<String, Any>>?
) : AbstractItemModel(id, isHidden, visibleOn) {

    /**
     * Builds a new wrapper on each call, and all of them share this one model.
     */
    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel =
        ScoreReferenceViewModel(this)

    class ScoreReferenceModelDeserializer : JsonDeserializer<ScoreReferenceModel> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ScoreReferenceModel {
            // The cast throws ClassCastException when the element is not a JSON object.
            val jsonObject = json as JsonObject
            // The id is forced with !!, so JSON without an id throws NullPointerException; the
            // other strings may stay null.
            return ScoreReferenceModel(
                DeserializeUtils.getJsonString(DeserializeUtils.ID, jsonObject)!!,
                DeserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonObject),
                DeserializeUtils.getJsonString(DeserializeUtils.POINT_RANGE, jsonObject),
                DeserializeUtils.getJsonString(DeserializeUtils.ACTIVITY_LEVEL, jsonObject),
                DeserializeUtils.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject),
                DeserializeUtils.getJsonVisibleOn(jsonObject)
            )
        }
    }
}
