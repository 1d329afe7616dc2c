/*
 * TableItemModel holds a table's text cells and acts as its own view model, since newInstance
 * returns the same object. The cells passed to the constructor are copied once into headerItems.
 * After that, add appends cells and set replaces everything that follows those header cells. Both
 * then signal a change on the bindable model property, so any binding that observes it can rebuild
 * the table. The nested Gson deserializer builds the model from JSON. Section id and section
 * visibility are not part of the JSON and start null until their setters are called.
 */
package com.tools.library.data.model.item

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tools.library.BR
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

import java.lang.reflect.Type

import androidx.appcompat.app.AppCompatActivity

class TableItemModel (
	private val id: String,
	val title: String,
	private var isHidden: Boolean,
	var itemsPerRow: Int = 2,
	var items: ArrayList<String>,
    private var itemVisibleOn: List<HashMap<String, Any>>?
) : BaseObservable(), IItemModel, IItemViewModel, ICardBackground {
	private var sectionId: String? = null
	private var sectionVisibleOn: List<HashMap<String, Any>>? = null
	/**
	 * A separate list from items, so clearing items in set() leaves these header cells intact.
	 */
	private val headerItems: ArrayList<String> = arrayListOf()

	override fun isHidden(): Boolean {
		return isHidden
	}

	override fun getId(): String = id

	// The initial items are kept as header rows that survive set()
	init {
		headerItems.addAll(items)
	}

	fun add(items: List<String>){
		// Appends to the same list object that was passed to the constructor, so a caller still
		// holding that list sees the new cells too.
		this.items.addAll(items)
		this.notifyPropertyChanged(BR.model)
	}

	fun set(items: List<String>){
		this.items.clear()
		// Example: built with ["A","B"] and then add(["C"]) gives A,B,C; a later set(["D","E"])
		// gives A,B,D,E, so the cells from add are dropped but the header cells stay.
		this.items.addAll(headerItems)
		this.items.addAll(items)
		this.notifyPropertyChanged(BR.model)
	}

	/**
	 * Returns this, so the getter always gives the same instance; bindings learn about new cells
	 * only through notifyPropertyChanged(BR.model).
	 */
	@get:Bindable
	val model: TableItemModel
		get() = this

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

	override fun setIsHidden(isHidden: Boolean) {
		this.isHidden = isHidden
	}

	@get:Bindable
	override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
		set(roundedCornerPosition) {
			field = roundedCornerPosition
			notifyPropertyChanged(BR.roundedCornerPosition)
		}

	/**
	 * The activity and listener are ignored because the model already serves as its own view
	 * model.
	 */
	override fun newInstance(
		activity: AppCompatActivity,
		answerChangedListener: AnswerChangedListener
	): IItemViewModel = this

	class TableItemModelDeserializer : JsonDeserializer<TableItemModel> {
		override fun deserialize(
			json: JsonElement?,
			typeOfT: Type?,
			context: JsonDeserializationContext?
		): TableItemModel {
			// The cast throws if json is null or is not a JSON object.
			val jsonObject = json as JsonObject
			// The !! calls throw NullPointerException when id, title or itemsPerRow is missing and
			// the helper returns null.
			val id = DeserializeUtils.getJsonString("id", jsonObject)!!
			val title = DeserializeUtils.getJsonString("title", jsonObject)!!
			val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
			val itemVisibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
			val itemsPerRow = DeserializeUtils.getJsonInteger("itemsPerRow", jsonObject)!!
			// A TypeToken is needed so that Gson keeps the ArrayList<String> element type, which
			// erasure would otherwise lose.
			val arrayType = object : TypeToken<ArrayList<String>>() {}.type
			// If "items" is absent, Gson returns null for the null element and !! throws.
			val items = Gson().fromJson<ArrayList<String>>(jsonObject["items"], arrayType)!!
			return TableItemModel(id, title, isHidden, itemsPerRow, items, itemVisibleOn)
		}
	}

	companion object {
		/**
		 * These keys are matched in createTextView to choose each cell's gravity.
		 */
		const val LEFT_CENTER_ALIGMENT = "left_center_aligment"
		const val RIGHT_CENTER_ALIGMENT = "right_center_aligment"
		const val NORMAL_ALIGMENT = "normal_aligment"
	}
}
