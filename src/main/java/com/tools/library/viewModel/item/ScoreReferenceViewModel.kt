/*
 * Binds one score-table row: its id and hidden flag come straight from the model, and its card
 * corner position is an observable property set from outside.
 */
package com.tools.library.viewModel.item

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ScoreReferenceModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

/**
 * Row of a score table.
 */
class ScoreReferenceViewModel(val model: ScoreReferenceModel) : BaseObservable(), IItemViewModel, ICardBackground {

    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            // Notifying the binding makes the row redraw its card background whenever its corner
            // position changes.
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    override fun getId(): String = model.id

    override fun isHidden(): Boolean = model.isHidden
}
