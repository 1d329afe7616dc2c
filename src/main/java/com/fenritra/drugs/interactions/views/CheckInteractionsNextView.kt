/*
 * List item for the check-interactions button. Its item definition wires the button click to the
 * given callback when the holder is created. Equality rests only on the id, which defaults to a
 * fixed constant.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.CheckInteractionsItemBinding
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem

class CheckInteractionsNextView(
    val id: String = ID,
) : RoundedCornersItem {

    companion object {
        const val ID = "check_interactions"
        val layout
            get() = R.layout.check_interactions_item

        fun onCheckInteractionsCreate(
            onButtonClick: (BindingViewHolder) -> Unit,
        ) = ItemDefinition(CheckInteractionsNextView.layout).apply {
            onCreate = { itemHolder ->
                val binding = itemHolder.binding as CheckInteractionsItemBinding

                binding.checkInteractions.setOnClickListener {
                    onButtonClick(itemHolder)
                }
            }
        }
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    /**
     * The item has no other content, so contents are equal exactly when the ids are; two default
     * items always compare equal.
     */
    fun compareContents(item: CheckInteractionsNextView): Boolean {
        return compareItems(item)
    }

    fun compareItems(item: CheckInteractionsNextView): Boolean = id == item.id
}
