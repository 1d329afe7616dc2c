/*
 * Exposes an emphasis item model to data binding and resolves its stored colour ids into colour
 * ints. The colour getters work out their value again on every read from the model and the theme.
 * Hidden state and corner position are read from and written to the model or a notifying setter.
 */
package com.tools.library.viewModel.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.EmphasisItemModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.ViewUtil

class EmphasisItemViewModel(val context: Context, val model: EmphasisItemModel) : BaseObservable(), ICardBackground, IItemViewModel {
    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(roundedCornerPosition) {
            field = roundedCornerPosition
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    override fun getId(): String {
        return model.id
    }

    fun getImage(): String? {
        return model.image
    }

    fun getTitle(): String {
        return model.title
    }

    /**
     * A non-empty id other than NONE that matches a ColorUtil entry gives that colour with 0.15
     * alpha added. An empty id, NONE or an unknown id falls back to the theme accent colour. The
     * value is computed on each read, and nothing here calls notifyPropertyChanged for it.
     */
    @get:Bindable
    val backgroundColor: Int
        get() {
            val colorId = model.backgroundColor
            if (!TextUtils.isEmpty(colorId) && colorId != ColorUtil.NONE.colorID) {
                val colorUtilFromID = ColorUtil.getEnumFromId(colorId)
                if (colorUtilFromID != null) return ColorUtil.addAlphaToColor(context, colorUtilFromID.color, 0.15)
            }
            return context.getColor(ViewUtil.getAccentColor(context))
        }

    @get:Bindable
    val titleColor: Int
        get() {
            // Unlike the background, a set id is passed straight to getColorFromString without a
            // lookup check. An empty id or NONE falls back to the theme primary colour.
            val colorId = model.titleColor
            if (!TextUtils.isEmpty(colorId) && colorId != ColorUtil.NONE.colorID) return ColorUtil.getColorFromString(context, model.titleColor)
            val primaryColor = ViewUtil.getPrimaryColor(context)
            return context.getColor(primaryColor)
        }

    override fun isHidden(): Boolean = model.isHidden

    /**
     * VISIBLE only when the image is non-null, non-empty and not the literal "hidden"; otherwise
     * GONE.
     */
    fun isVisible(): Int {
        return if (!TextUtils.isEmpty(model.image) && model.image != null && (TextUtils.isEmpty(model.image).not() && model.image != "hidden")) View.VISIBLE else View.GONE
    }

    /**
     * Writes through to the model, so isHidden reflects the change, but no binding notification is
     * sent.
     */
    fun setIsHidden(isHidden: Boolean) {
        model.setIsHidden(isHidden)
    }

}
