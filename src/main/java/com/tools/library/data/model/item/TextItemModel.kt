/*
 * TextItemModel is plain, non-observable data for a text item with an optional explanation, which
 * it exposes through IExpandable. Each call to newInstance creates a new TextItemViewModel around
 * this model, unlike the table and icon models, which return themselves. The nested Gson
 * deserializer reads the id, title, explanation, explanation state, hidden flag and item
 * visibility rules from a JSON object. Section id and section visibility rules are set later
 * through their setters.
 */
package com.tools.library.data.model.item

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel

import java.lang.reflect.Type

import androidx.appcompat.app.AppCompatActivity

class TextItemModel(
	private val id: String,
	val title: String,
	override var explanation: String?,
	override var explanationState: ExplanationState,
	 private var isHidden: Boolean = false,
	private var itemVisibleOn: List<HashMap<String, Any>>?
) : IItemModel, IExpandable {
	private var sectionId: String? = null

	override fun getId(): String = id
	/**
	 * Null until setSectionVisibleOn is called, because the deserializer does not read section
	 * rules.
	 */
	private var sectionVisibleOn: List<HashMap<String, Any>>? = null

	override fun isHidden(): Boolean = isHidden

	override fun setIsHidden(isHidden: Boolean) {
		this.isHidden = isHidden
	}

	override fun getSectionId(): String? = sectionId

	override fun setSectionId(sectionId: String) {
		this.sectionId = sectionId
	}

	override fun getSectionVisibleOn(): List<HashMap<String, Any>>? = sectionVisibleOn

	override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
		sectionVisibleOn = visibleOn
	}

	override fun getItemVisibleOn(): List<HashMap<String, Any>>? = itemVisibleOn

	override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
		itemVisibleOn = visibleOn
	}

	/**
	 * A new view model is built on each call, and the answer listener is not passed to it.
	 */
	override fun newInstance(
		activity: AppCompatActivity,
		answerChangedListener: AnswerChangedListener?
	): IItemViewModel = TextItemViewModel(activity,this)

	class TextItemDeserializer : JsonDeserializer<TextItemModel> {
		override fun deserialize(
			json: JsonElement?,
			typeOfT: Type?,
			context: JsonDeserializationContext?
		): TextItemModel {
			// The cast throws if json is null or is not a JSON object.
			val jsonObject = json as JsonObject
			val id = DeserializeUtils.getJsonString("id", jsonObject)
			val title = DeserializeUtils.getJsonString("title", jsonObject)
			val explanation = DeserializeUtils.getJsonString("explanation", jsonObject)
			val explanationState = DeserializeUtils.getExplanationState(jsonObject)
			val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
			val itemVisibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)

			// Id and title are checked only here, so a missing one throws NullPointerException
			// after all fields have been read. A missing explanation stays null.
			return TextItemModel(id!!, title!!, explanation, explanationState, isHidden, itemVisibleOn)
		}
	}
}
