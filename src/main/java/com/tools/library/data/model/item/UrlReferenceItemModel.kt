/*
 * Describes a literature reference row with an optional title and url, plus the id, hidden flag
 * and visibility rules held by its base class. The model acts as its own view model, and a nested
 * Gson deserializer builds it from JSON.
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
import java.lang.reflect.Type

/**
 * A literature reference that opens its url.
 */
class UrlReferenceItemModel(
    id: String,
    val title: String?,
    val url: String?,
    isHidden: Boolean,
    visibleOn: List<HashMap<String, Any>>?
) : AbstractItemModel(id, isHidden, visibleOn), IItemViewModel {

    /**
     * Returns this same instance, so the activity and listener go unused and every caller shares
     * one object.
     */
    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel = this

    class UrlReferenceItemDeserializer : JsonDeserializer<UrlReferenceItemModel> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): UrlReferenceItemModel {
            // The cast throws ClassCastException when the element is not a JSON object.
            val jsonObject = json as JsonObject
            // The !! turns a null id into a NullPointerException; title and url may stay null.
            return UrlReferenceItemModel(
                DeserializeUtils.getJsonString(DeserializeUtils.ID, jsonObject)!!,
                DeserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonObject),
                DeserializeUtils.getJsonString(DeserializeUtils.URL, jsonObject),
                DeserializeUtils.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject),
                DeserializeUtils.getJsonVisibleOn(jsonObject)
            )
        }
    }
}
