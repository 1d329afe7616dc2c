/*
 * Observable card whose rounded-corner position is a @Bindable property; implementers must notify
 * changes for bindings to refresh.
 */
package com.tools.library.data.model.item

import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

interface ICardBackground : Observable {
    @get:Bindable
    var roundedCornerPosition: ItemRoundedCornerPosition
}
