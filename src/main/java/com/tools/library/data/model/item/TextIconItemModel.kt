/*
 * TextIconItemModel is a bindable item that holds a title, an optional image and an
 * icon-visibility flag, and it serves as its own view model. The hidden flag, the item and section
 * visibility rules and the section id are kept in plain fields behind the interface setters. Of
 * its members, only roundedCornerPosition notifies bound views when it changes; changing
 * isIconVisible or calling setIsHidden fires no binding update.
 */
package com.tools.library.data.model.item

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

import androidx.appcompat.app.AppCompatActivity

class TextIconItemModel(
	private val id: String,
	val title: String,
	val image: String? = null,
	var isIconVisible: Boolean,
	private var isHidden: Boolean = false,
    private var itemVisibleOn: List<HashMap<String, Any>>?
) : BaseObservable(), IItemModel, IItemViewModel, ICardBackground {
	/**
	 * Null until setSectionId is called, because the constructor does not take a section id.
	 */
	private var sectionId: String? = null
	private var sectionVisibleOn: List<HashMap<String, Any>>? = null

	override fun getId(): String = id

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

	@get:Bindable
	override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
		set(roundedCornerPosition) {
			field = roundedCornerPosition
			notifyPropertyChanged(BR.roundedCornerPosition)
		}

	/**
	 * Returns the same instance on every call; the activity and listener are unused.
	 */
	override fun newInstance(
		activity: AppCompatActivity,
		answerChangedListener: AnswerChangedListener?
	): IItemViewModel = this
}
