/*
 * Gives data binding and callers access to a text item's title, hidden flag and its item- and
 * section-level visibility rule lists. All state lives in the model. The getters read it and the
 * setters write straight through. Only the rounded corner position is held here and notifies
 * bindings when it changes.
 */
package com.tools.library.viewModel.item

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import java.util.HashMap

class TextItemViewModel(val context: Context, val model: TextItemModel) : BaseObservable(), ICardBackground, IItemViewModel {

    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(roundedCornerPosition) {
            field = roundedCornerPosition
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    override fun getId(): String {
        return model.id
    }

    /**
     * Null when the model has no item-level visibility rules. Each map in the list is one rule as
     * stored in the model.
     */
    fun getItemVisibleOn(): List<HashMap<String, Any>>? {
        return model.itemVisibleOn
    }

    /**
     * Replaces the model's rule list. No binding notification is sent.
     */
    fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        model.setItemVisibleOn(visibleOn)
    }

    fun getSectionVisibleOn(): List<HashMap<String, Any>>? {
        return model.sectionVisibleOn
    }

    fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        model.setSectionVisibleOn(visibleOn)
    }

    fun getTitle(): String {
        return model.title
    }

    override fun isHidden(): Boolean = model.isHidden

    /**
     * Updates the model that isHidden reads. No binding notification is sent.
     */
    fun setIsHidden(isHidden: Boolean) {
        model.setIsHidden(isHidden)
    }

}
