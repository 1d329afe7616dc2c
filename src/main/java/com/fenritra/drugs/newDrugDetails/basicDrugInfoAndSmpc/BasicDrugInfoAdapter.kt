/*
 * Builds the list adapter for a drug's basic info screen. Each row class is bound to a layout, and
 * rows that react to taps or need setup get an ItemDefinition whose onClick or onCreate lambda
 * forwards the row's BindingViewHolder to one BasicDrugInfoOnClickListener. The sections passed in
 * go to SectionAdapter together with a DiffUtil callback, and the init block registers the row
 * classes. When the list changes, the callback pairs rows only within the same class and compares
 * them through each class's compareItems and compareContents, after a background check on
 * contents.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.ButtonsItemBinding
import com.fenritra.drugs.databinding.CmrAdItemBinding
import com.fenritra.drugs.databinding.FooterNextViewBinding
import com.fenritra.drugs.databinding.NoInternetErrorNextViewBinding
import com.fenritra.drugs.databinding.RestrictionsTitleItemBinding
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.ButtonsNextView
import com.fenritra.drugs.newDrugDetails.views.CmrAdNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView
import com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView
import com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.ToolNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

/**
 * The listener is a plain constructor parameter, not a property; it stays reachable only through
 * the lambdas below that capture it.
 */
class BasicDrugInfoAdapter(
    basicDrugInfoOnClickListener: BasicDrugInfoOnClickListener,
    sections: List<Section2>
) : SectionAdapter(
    sections,
    InteractionsDrugsTabAdapterDiffCallback()
) {
    /**
     * Each callback gets the holder of the row that fired it, so the implementer reads that row's
     * binding or position from it. onCmrAdCreate fires when the ad row is created rather than on a
     * tap.
     */
    interface BasicDrugInfoOnClickListener {
        fun onQuickLinkPackagingsClick(itemHolder: BindingViewHolder)
        fun onQuickLinkDosingClick(itemHolder: BindingViewHolder)
        fun onQuickLinkIndicationsClick(itemHolder: BindingViewHolder)
        fun onQuickLinkParallelsClick(itemHolder: BindingViewHolder)
        fun onQuickLinkSmpcClick(itemHolder: BindingViewHolder)
        fun onToolClick(itemHolder: BindingViewHolder)
        fun onTherapeuticProtocolClick(itemHolder: BindingViewHolder)
        fun onAddToInteractionsClick(itemHolder: BindingViewHolder)
        fun onRestrictionsClick(itemHolder: BindingViewHolder)
        fun onRestrictionsInfoClick(itemHolder: BindingViewHolder)
        fun onRestrictionsCautionLinkClick(itemHolder: BindingViewHolder)
        fun onInteractionCountClick(itemHolder: BindingViewHolder)
        fun onInteractionsShortcutsClick(itemHolder: BindingViewHolder)
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
        fun onCmrAdCreate(itemHolder: BindingViewHolder)
        fun onCmrAdClick(itemHolder: BindingViewHolder)
        fun onWarningsClick(itemHolder: BindingViewHolder)
    }

    /**
     * One definition serves every BasicDrugInfoNextView row, so a new quick link needs both a new
     * id branch here and a new listener method.
     */
    private val onQuickLinkClick = ItemDefinition(BasicDrugInfoNextView.layout).apply {
        // A tap on the row. The item id picks the callback; an id not listed here calls nothing.
        // The `!!` throws if the binding holds no item.
        onClick = {
            when ((it.binding as BasicDrugInfoItemBinding).item!!.id) {
                "quick_link_packagings" -> basicDrugInfoOnClickListener.onQuickLinkPackagingsClick(it)
                "quick_link_dosing" -> basicDrugInfoOnClickListener.onQuickLinkDosingClick(it)
                "quick_link_indications" -> basicDrugInfoOnClickListener.onQuickLinkIndicationsClick(
                    it
                )

                "quick_link_smpc" -> basicDrugInfoOnClickListener.onQuickLinkSmpcClick(it)
                "quick_link_parallels" -> basicDrugInfoOnClickListener.onQuickLinkParallelsClick(it)
            }
        }
    }

    /**
     * The retry is wired to tryAgainButton at creation instead of through onClick. Only the button
     * triggers onNoInternetRetryClick, and a tap elsewhere on the row does nothing.
     */
    private val onNoInternetRetryClick =
        ItemDefinition(NoInternetErrorNextView.layout).apply {
            onCreate = { itemHolder ->
                (itemHolder.binding as NoInternetErrorNextViewBinding).tryAgainButton.setOnClickListener {
                    basicDrugInfoOnClickListener.onNoInternetRetryClick(itemHolder)
                }
            }
        }

    /**
     * Any tap on a tool row is forwarded unchanged, so which tool it was must be read from the
     * holder.
     */
    private val onToolClick = ItemDefinition(ToolNextView.layout).apply {
        onClick = { itemHolder -> basicDrugInfoOnClickListener.onToolClick(itemHolder) }
    }

    /**
     * Reports the ad row to the listener as soon as it is created, then makes the whole root view
     * clickable. A later tap calls onCmrAdClick with the same holder captured at creation.
     */
    private val onCmrAdCreate = ItemDefinition(CmrAdNextView.layout).apply {
        onCreate = { itemHolder ->
            basicDrugInfoOnClickListener.onCmrAdCreate(itemHolder)
            (itemHolder.binding as CmrAdItemBinding).root.setOnClickListener {
                basicDrugInfoOnClickListener.onCmrAdClick(itemHolder)
            }
        }
    }

    /**
     * Any tap on the warning row goes to onWarningsClick.
     */
    private val onWarningsClick =
        ItemDefinition(WarningInfoNextView.layout).apply {
            onClick = { itemHolder -> basicDrugInfoOnClickListener.onWarningsClick(itemHolder) }
        }

    /**
     * Any tap on the therapeutic protocols row goes to onTherapeuticProtocolClick.
     */
    private val onTherapeuticProtocolClick = ItemDefinition(TherapeuticProtocolsNextView.layout).apply {
            onClick = { itemHolder -> basicDrugInfoOnClickListener.onTherapeuticProtocolClick(itemHolder) }
        }

    /**
     * Despite the field name, the callback here is onAddToInteractionsClick, fired for any tap on
     * the add-to-interactions row.
     */
    private val onInteractionsClick =
        ItemDefinition(AddToInteractionsNextView.layout).apply {
            onClick = { itemHolder -> basicDrugInfoOnClickListener.onAddToInteractionsClick(itemHolder) }
        }

    /**
     * Button rows are told apart by item id. prescription_restriction_unlocked_for_basic_users
     * sends its button to onRestrictionsClick, and interactions_with_buttons sends it to
     * onInteractionsShortcutsClick. Any other id, or a binding with no item (the ?. skips the
     * block), leaves onButtonClick as the item already had it.
     */
    private val onButtonsCreate =
        ItemDefinition(ButtonsNextView.layout).apply {
            onCreate = { itemHolder ->
                (itemHolder.binding as ButtonsItemBinding).item?.apply {
                    if (id == "prescription_restriction_unlocked_for_basic_users") onButtonClick = {
                        basicDrugInfoOnClickListener.onRestrictionsClick(itemHolder)
                    }
                    if (id == "interactions_with_buttons") onButtonClick = {
                        basicDrugInfoOnClickListener.onInteractionsShortcutsClick(itemHolder)
                    }
                }
            }
        }

    /**
     * The info action lives on the bound item rather than on a row click: onInfoClick is replaced
     * at creation. The !! throws if the binding has no item at that point.
     */
    private val onRestrictionsInfoClick = ItemDefinition(RestrictionsTitleNextView.layout).apply {
        onCreate = { itemHolder ->
            (itemHolder.binding as RestrictionsTitleItemBinding).item!!.onInfoClick = {
                basicDrugInfoOnClickListener.onRestrictionsInfoClick(itemHolder)
            }
        }
    }

    /**
     * Only a footer whose text is UiText.ResourceTextWithHtmlLinks gets a link handler, and a tap
     * on its spanned text is reported as onRestrictionsCautionLinkClick. Other footer texts keep
     * the item's existing onSpannedTextClick, and the !! throws on a binding without an item.
     */
    private val onFooterCreate = ItemDefinition(FooterNextView.layout).apply {
        onCreate = { itemHolder ->
            (itemHolder.binding as FooterNextViewBinding).item!!.apply {
                if (footer is UiText.ResourceTextWithHtmlLinks) onSpannedTextClick = {
                    basicDrugInfoOnClickListener.onRestrictionsCautionLinkClick(
                        itemHolder
                    )
                }
            }
        }
    }

    /**
     * Any tap on the interactions count row goes to onInteractionCountClick.
     */
    private val onInteractionsCountClick =
        ItemDefinition(InteractionsCountNextView.layout).apply {
            onClick = {
                basicDrugInfoOnClickListener.onInteractionCountClick(it)
            }
        }

    /**
     * Kotlin runs property initializers and init blocks in source order. The definitions above
     * must therefore stay declared before this block so they are already built when it uses them.
     */
    init {
        // Classes mapped to a bare layout (the calls inside the apply blocks) get no callbacks, so
        // their rows only display. Classes mapped to a definition get its onClick or onCreate.
        // apply hands back the map result it was called on, which keeps the chain going.
        map(BasicDrugInfoNextView::class.java, onQuickLinkClick).apply {
            map(BasicUnClickableDrugInfoNextView::class.java, BasicUnClickableDrugInfoNextView.layout)
            map(CollapsibleNextView::class.java, CollapsibleNextView.layout)
        }
            .map(WarningInfoNextView::class.java, onWarningsClick)
            .map(ToolNextView::class.java, onToolClick)
            .map(CmrAdNextView::class.java, onCmrAdCreate)
            .map(TherapeuticProtocolsNextView::class.java, onTherapeuticProtocolClick)
            .apply {
                map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
                map(SpaceNextView::class.java, SpaceNextView.layout)
                map(HeadlineNextView::class.java, HeadlineNextView.layout)
            }
            .map(FooterNextView::class.java, onFooterCreate)
            .map(AddToInteractionsNextView::class.java, onInteractionsClick)
            .apply {
                map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
                map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
            }
            .map(ButtonsNextView::class.java, onButtonsCreate)
            .map(RestrictionsTitleNextView::class.java, onRestrictionsInfoClick)
            .map(InteractionsCountNextView::class.java, onInteractionsCountClick)
            .map(NoInternetErrorNextView::class.java, onNoInternetRetryClick)
    }

    /**
     * Drives DiffUtil over the adapter's mixed rows. areItemsTheSame decides which old and new
     * rows are the same entry. Only for those pairs does DiffUtil ask areContentsTheSame, and a
     * false result makes the row rebind.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * The background test runs before the per-class test and can only turn a match into a
         * mismatch. When either side is NO_BACKGROUND, or both values agree, the class's
         * compareContents decides alone.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            // Two backgrounds that differ (neither being NO_BACKGROUND) always mean changed contents
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem &&
                oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) return false
            // when takes the first matching branch, so if one listed class extends another, the
            // earlier branch decides. A pair of different classes falls to else and counts as
            // changed.
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)
                // Any two spacers have equal contents unless the background check above already
                // returned false. A spacer whose value changes from one non-NO_BACKGROUND value to
                // another still rebinds.
                oldItem is SpaceNextView && newItem is SpaceNextView ->
                    true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareContents(newItem)
                oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView ->
                    oldItem.compareContents(newItem)
                oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView ->
                        oldItem.compareContents(newItem as BasicDrugInfoNextView)
                oldItem is CollapsibleNextView && newItem is CollapsibleNextView ->
                    oldItem.compareContents(newItem)
                oldItem is WarningInfoNextView && newItem is WarningInfoNextView ->
                    oldItem.compareContents(newItem)
                oldItem is ToolNextView && newItem is ToolNextView ->
                    oldItem.compareContents(newItem)
                oldItem is CmrAdNextView && newItem is CmrAdNextView ->
                    oldItem.compareContents(newItem)
                oldItem is AddToInteractionsNextView && newItem is AddToInteractionsNextView ->
                    oldItem.compareContents(newItem)
                oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView ->
                    oldItem.compareContents(newItem)
                oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView ->
                    oldItem.compareContents(newItem)
                oldItem is RestrictionsTitleNextView && newItem is RestrictionsTitleNextView ->
                    oldItem.compareContents(newItem)
                oldItem is ButtonsNextView && newItem is ButtonsNextView ->
                    oldItem.compareContents(newItem)
                oldItem is InteractionsCountNextView && newItem is InteractionsCountNextView ->
                    oldItem.compareContents(newItem)
                oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView ->
                    oldItem.compareContents(newItem)
                else -> false
            }
        }

        /**
         * A row never matches a row of another class. For example, a LoadingWithTextNextView
         * replaced by a ButtonsNextView at the same spot is reported as one removal and one
         * insertion rather than a change.
         */
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ) = when {
            oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                oldItem.compareItems(newItem)
            oldItem is FooterNextView && newItem is FooterNextView ->
                oldItem.compareItems(newItem)
            // Every spacer matches every other spacer. With one spacer in the old list and two in
            // the new, DiffUtil may pair the old one with either new spacer and insert the other.
            oldItem is SpaceNextView && newItem is SpaceNextView -> true
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                oldItem.compareItems(newItem)
            oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView ->
                oldItem.compareItems(newItem)
            oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView ->
                oldItem.compareItems(newItem as BasicDrugInfoNextView)
            oldItem is CollapsibleNextView && newItem is CollapsibleNextView ->
                oldItem.compareItems(newItem)
            oldItem is WarningInfoNextView && newItem is WarningInfoNextView ->
                oldItem.compareItems(newItem)
            oldItem is ToolNextView && newItem is ToolNextView ->
                oldItem.compareItems(newItem)
            oldItem is CmrAdNextView && newItem is CmrAdNextView ->
                oldItem.compareItems(newItem)
            oldItem is TherapeuticProtocolsNextView && newItem is TherapeuticProtocolsNextView ->
                oldItem.compareItems(newItem)
            oldItem is AddToInteractionsNextView && newItem is AddToInteractionsNextView ->
                oldItem.compareItems(newItem)
            oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView ->
                oldItem.compareItems(newItem)
            oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView ->
                oldItem.compareItems(newItem)
            oldItem is RestrictionsTitleNextView && newItem is RestrictionsTitleNextView ->
                oldItem.compareItems(newItem)
            oldItem is ButtonsNextView && newItem is ButtonsNextView ->
                oldItem.compareItems(newItem)
            oldItem is InteractionsCountNextView && newItem is InteractionsCountNextView ->
                oldItem.compareItems(newItem)
            oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView ->
                oldItem.compareItems(newItem)
            else -> false
        }
    }
}
