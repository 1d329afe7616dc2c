/*
 * Holds a highlighted entry with a title, an optional image, and background and title colours,
 * plus the same two-layer visibility state as the other item models. Its deserializer reads every
 * field through DeserializeUtils and requires id, title and both colours. newInstance wraps it in
 * a view model that does not receive the answer listener.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel

import java.lang.reflect.Type
import java.util.HashMap

/**
 * The defaults for image and isHidden only apply when the model is built directly; the
 * deserializer passes every argument.
 */
class EmphasisItemModel(
    private val id: String,
    val title: String,
    val image: String? = null,
    val backgroundColor: String,
    val titleColor: String,
    private var isHidden: Boolean = false,
    private var itemVisibleOn: List<HashMap<String, Any?>>?
) : IItemModel {

    /**
     * Section fields stay null until their setters run; JSON never supplies them.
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
        // The answer listener is not passed on, so this view model gets no way to report answer
        // changes.
        return EmphasisItemViewModel(activity, this)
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

    /**
     * Unlike the other models shown, this takes a nullable list, so passing null clears any
     * section rules.
     */
    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any?>>?) {
        sectionVisibleOn = visibleOn
    }

    class EmphasisItemDeserializer : JsonDeserializer<EmphasisItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): EmphasisItemModel {

            val jsonObject = json as JsonObject

            // id, title, backgroundColor and titleColor are forced non-null with !! below, so a
            // null from getJsonString for any of them throws NullPointerException; image may stay
            // null.
            val id = DeserializeUtils.getJsonString("id", jsonObject)
            val title = DeserializeUtils.getJsonString("title", jsonObject)
            val image = DeserializeUtils.getJsonString("image", jsonObject)
            val backgroundColor = DeserializeUtils.getJsonString("backgroundColor", jsonObject)
            val titleColor = DeserializeUtils.getJsonString("titleColor", jsonObject)
            val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
            // The cast is unchecked: at runtime only the List type is tested, so wrong element
            // types fail later, when entries are read as maps.
            @Suppress("UNCHECKED_CAST")
            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject) as List<HashMap<String, Any?>>?

            return EmphasisItemModel(
                id!!, title!!, image, backgroundColor!!,
                titleColor!!, isHidden, visibleOn
            )
        }
    }
}
