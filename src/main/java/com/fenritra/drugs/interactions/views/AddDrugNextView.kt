/*
 * List item for the add-drug button, whose label depends on how many drugs are listed. The
 * companion builds its item definition. On create, it wires the click to the given callback, sets
 * the label from the bound item and loads the animation with Glide. Items match by id and are
 * unchanged when the labels are equal.
 */
package com.fenritra.drugs.interactions.views

import com.bumptech.glide.Glide
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.AddDrugItemBinding
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem

class AddDrugNextView(
    val id: String = ID,
    val buttonText: UiText,
) : RoundedCornersItem {

    companion object {
        const val ID = "add_drug"
        val layout
            get() = R.layout.add_drug_item

        /**
         * Zero drugs gives the empty-state call to action; any other count, negatives included,
         * gives the one-drug variant.
         */
        fun getButtonText(numDrugs: Int): UiText {
            return UiText.ResourceText(
                if (numDrugs == 0) R.string.interactions_empty_state_cta else R.string.interactions_empty_state_one_drug_on_listcta
            )
        }

        fun onAddDrugCreate(
            onButtonClick: (BindingViewHolder) -> Unit,
        ) = ItemDefinition(AddDrugNextView.layout).apply {
            // The label is read from binding.item here, so if no item is bound yet at creation,
            // the text is null.
            onCreate = { itemHolder ->
                val binding = itemHolder.binding as AddDrugItemBinding
                val context = binding.root.context

                binding.addDrugButton.setOnClickListener {
                    onButtonClick(itemHolder)
                }

                binding.addDrugButton.text = binding.item?.buttonText?.asString(context)

                Glide.with(context).load(R.raw.interactions_add_drug_v1)
                    .into(binding.addDrugAnimation)
            }
        }
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    fun compareContents(item: AddDrugNextView): Boolean {
        return buttonText == item.buttonText
    }

    fun compareItems(item: AddDrugNextView): Boolean = id == item.id
}
