/*
 * Holds one action entry read from JSON: a title, icon, target uri, email subject, body and
 * attachment, a return id, a resolver name and an explanation with its display state. The nested
 * deserializer builds it from a JsonObject, and newInstance wraps it in a view model tied to an
 * activity. Visibility has two layers: item rules come from JSON at construction, while the
 * section id and section rules are added afterwards through the setters. The hidden flag stays
 * mutable after construction.
 */
package com.tools.library.data.model.item

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel

import java.lang.reflect.Type
import java.util.HashMap

class ActionItemModel(
    private val id: String,
    val title: String,
    private var isHidden: Boolean,
    override var explanationState: ExplanationState,
    override val explanation: String?,
    val icon: String?,
    val uri: String?,
    val emailSubject: String?,
    val emailBody: String?,
    val emailAttachment: String?,
    val returnID: String?,
    val actionResolver: String?,
    private var itemVisibleOn: List<HashMap<String, Any?>>?
) : IItemModel, IExpandable {
    /**
     * Both section fields stay null until setSectionVisibleOn or setSectionId is called; the
     * deserializer never fills them.
     */
    private var sectionVisibleOn: List<HashMap<String, Any?>>? = null
    private var sectionId: String? = null

    override fun getId(): String = id

    override fun getItemVisibleOn(): List<HashMap<String, Any?>>? = itemVisibleOn

    override fun getSectionId(): String? = sectionId

    override fun getSectionVisibleOn(): List<HashMap<String, Any?>>? = sectionVisibleOn

    override fun isHidden(): Boolean = isHidden

    override fun newInstance(
        activity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener?
    ): IItemViewModel {
        // Each call builds a new view model that holds this same model and the listener, which may
        // be null.
        return ActionItemViewModel(activity, this, answerChangedListener)
    }

    override fun setIsHidden(isHidden: Boolean) {
        this.isHidden = isHidden
    }

    override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any?>>) {
        itemVisibleOn = visibleOn
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any?>>) {
        sectionVisibleOn = visibleOn
    }

    /**
     * Reads fields straight from the JsonObject. Only id and title are required; every other field
     * may be absent.
     */
    class ActionItemDeserializer : JsonDeserializer<ActionItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ActionItemModel {

            // Throws if the element is null or is not a JSON object.
            val jsonObject = json as JsonObject

            // jsonObject["id"] is null when the key is missing, so asString then throws; the same
            // holds for title on the next line.
            val id = jsonObject["id"].asString
            val title = jsonObject["title"].asString
            // A missing isHidden key means visible; has() guards the read so no null element is
            // dereferenced.
            val isHidden = jsonObject.has("isHidden") && jsonObject["isHidden"].asBoolean
            val icon = DeserializeUtils.getJsonString("icon", jsonObject)

            var uri = DeserializeUtils.getJsonString("uri", jsonObject)
            // falls back to the "url" key when "uri" is empty
            if (TextUtils.isEmpty(uri)) uri = DeserializeUtils.getJsonString("url", jsonObject)

            val emailSubject = DeserializeUtils.getJsonString("emailSubject", jsonObject)
            val emailBody = DeserializeUtils.getJsonString("emailBody", jsonObject)
            val emailAttachment = DeserializeUtils.getJsonString("emailAttachment", jsonObject)
            val explanation = DeserializeUtils.getJsonString("explanation", jsonObject)
            val returnID = DeserializeUtils.getJsonString("returnID", jsonObject)
            val actionResolver = DeserializeUtils.getJsonString("actionResolver", jsonObject)
            val explanationState = DeserializeUtils.getExplanationState(jsonObject)
            // The anonymous TypeToken subclass keeps the generic list-of-map type at runtime so
            // Gson can build HashMaps inside the list; values typed Any? get Gson's default types,
            // so numbers arrive as Double.
            val type1 = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
            // A new Gson is built here instead of using context, so adapters registered elsewhere
            // do not apply; a missing visibleOn key yields null, and Gson then returns null.
            val visibleOn = Gson().fromJson<List<HashMap<String, Any?>>>(
                jsonObject["visibleOn"],
                type1
            )

            // Arguments are positional, so this order must match the constructor: explanationState
            // comes before explanation.
            return ActionItemModel(
                id, title, isHidden, explanationState, explanation,
                icon, uri, emailSubject, emailBody, emailAttachment, returnID,
                actionResolver, visibleOn
            )
        }
    }
}
