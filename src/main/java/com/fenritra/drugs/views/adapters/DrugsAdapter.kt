/*
 * Backs a sectioned list of drug search results, hints, banners, footers and error rows, and tells
 * the list how to render and compare each row type. The constructor hands the sections and a
 * shared DiffUtil callback to SectionAdapter, and init pairs each row class either with a bare
 * layout or with an ItemDefinition. Each ItemDefinition forwards clicks or binds buttons to the
 * single DrugsOnClickListener, which the handler lambdas capture. The companion callback decides
 * row identity and content equality type by type, so every row class needs a branch there as well
 * as a mapping in init.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBinding
import com.fenritra.drugs.databinding.AdBannerBinding
import com.fenritra.drugs.databinding.ClickableFooterNextViewBinding
import com.fenritra.drugs.databinding.DrugsSearchNoResultsNextViewBinding
import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBinding
import com.fenritra.drugs.databinding.NoInternetErrorNextViewBinding
import com.fenritra.drugs.databinding.SearchHintsItemBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.HintItem
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.ClickableFooterNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView
import com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SearchHintsNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class DrugsAdapter(
    drugsOnClickListener: DrugsOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections, drugsDiffCallback) {

    /**
     * Sets the header button's listener each time a holder binds, rather than once at creation.
     */
    private val onFavoritesClick: ItemDefinition =
        ItemDefinition(R.layout.headline_with_button_next_view)
            .apply { onBind = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as HeadlineWithButtonNextViewBinding
                binding.headerButton.setOnClickListener {
                    // Reads the item from the binding at click time, not bind time, so a recycled
                    // holder reports the item it currently shows. If no item is bound, null is
                    // passed as the id.
                    val item = (itemHolder.binding as HeadlineWithButtonNextViewBinding).item
                    drugsOnClickListener.onFavoritesClick(item?.id)
                }
            } }

    /**
     * Passes the whole holder, so the listener can read the bound drug and its position itself.
     */
    private val onDrugNextClick: ItemDefinition =
        ItemDefinition(DrugNextView.layout)
            .apply { onClick = { itemHolder: BindingViewHolder ->
                drugsOnClickListener.onDrugNextClick(itemHolder)
            } }

    /**
     * The ad may be null when the binding has no item; it is forwarded unchanged, and the listener
     * must handle that case.
     */
    private val openBanner: ItemDefinition =
        ItemDefinition(BannerItem.layout)
            .apply { onClick = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as AdBannerBinding
                drugsOnClickListener.openBanner(binding.item?.ad)
            } }

    private val openAdBannerAdditionalLink: ItemDefinition =
        ItemDefinition(OpenAdBannerAdditionalLinkNextView.layout)
            .apply { onClick = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as AdAdditionalLinkNextViewBinding
                drugsOnClickListener.openBannerAdditionalLink(binding.item?.ad)
            } }

    /**
     * The callback is stored on the bound item, which invokes it with a title and list, not on a
     * view. The item must already be set on the binding when this runs, because !! throws on null.
     */
    private val onFooterSuggestClick: ItemDefinition =
        ItemDefinition(ClickableFooterNextView.layout)
            .apply { onBind = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as ClickableFooterNextViewBinding
                binding.item!!.clickCallback = { title: String, items: List<String> -> drugsOnClickListener.onSuggestionsClick(title, items) }
            } }

    private val onTryAgainClick: ItemDefinition =
        ItemDefinition(NoInternetErrorNextView.layout)
            .apply { onBind = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as NoInternetErrorNextViewBinding
                binding.tryAgainButton.setOnClickListener { drugsOnClickListener.onTryAgainClick() }
            } }

    /**
     * Both OCR entry points call the same listener method. The LaunchedFrom value, SEARCH_SCREEN
     * here and NO_SEARCH_RESULTS below, is the only way the listener can tell them apart.
     */
    private val onRecentOcrClick: ItemDefinition =
        ItemDefinition(SearchHintsNextView.layout)
            .apply { onBind = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as SearchHintsItemBinding
                binding.openOcr.setOnClickListener { drugsOnClickListener.onOcrClick(OcrActivity.LaunchedFrom.SEARCH_SCREEN) }
            } }

    private val onNoResultOcrClick: ItemDefinition =
        ItemDefinition(DrugsSearchNoResultsNextView.layout)
            .apply { onBind = { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as DrugsSearchNoResultsNextViewBinding
                binding.ocrHint.setOnClickListener { drugsOnClickListener.onOcrClick(OcrActivity.LaunchedFrom.NO_SEARCH_RESULTS) }
            } }

    /**
     * Registers 17 row classes: 8 use the handler definitions above, and 9 map to a plain layout
     * with no click handling. A new row class also needs branches in both diff methods below, or
     * the callback returns false for it and every update removes and reinserts it.
     */
    init {
        map(HeadlineWithButtonNextView::class.java, onFavoritesClick)
            .map(DatabaseProgressNextView::class.java, DatabaseProgressNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(PlaceholderItem::class.java, R.layout.placeholder_view_item)
            .map(HintItem::class.java, R.layout.hint_cardview)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(DrugNextView::class.java, onDrugNextClick)
            .map(BannerItem::class.java, openBanner)
            .map(OpenAdBannerAdditionalLinkNextView::class.java, openAdBannerAdditionalLink)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ClickableFooterNextView::class.java, onFooterSuggestClick)
            .map(DrugsSearchNoResultsNextView::class.java, onNoResultOcrClick)
            .map(DrugsSearchPreviousResultNextView::class.java, DrugsSearchPreviousResultNextView.layout)
            .map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
            .map(NoInternetErrorNextView::class.java, onTryAgainClick)
            .map(SearchHintsNextView::class.java, onRecentOcrClick)
    }

    /**
     * The single sink for every user action in this list. Nullable parameters mirror the nullable
     * bindings above.
     */
    interface DrugsOnClickListener {
        fun onOcrClick(launchedFrom: OcrActivity.LaunchedFrom)
        fun onSuggestionsClick(suggestion: String, suggestions: List<String>)
        fun onTryAgainClick()
        fun onDrugNextClick(itemHolder: BindingViewHolder)
        fun onFavoritesClick(buttonId: String?)
        fun openBanner(ad: Ad?)
        fun openBannerAdditionalLink(ad: Ad?)
    }

    companion object {
        /**
         * Lives in the companion because it is passed to the superclass constructor, before any
         * instance field exists.
         */
        val drugsDiffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            // Two rows can only be the same item when both are the same class. Any mixed pair, or
            // any unlisted class, falls through to false, so DiffUtil treats it as a removal plus
            // an insertion.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

                if (oldItem is DrugNextView && newItem is DrugNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is HintItem && newItem is HintItem) {
                    // Every HintItem matches every other HintItem, so a replacement hint is
                    // treated as the same row rather than a new one.
                    return true
                } else if (oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView) {
                    return true
                } else if (oldItem is PlaceholderItem && newItem is PlaceholderItem) {
                    return true
                } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    // Spacers have no id, so height serves as identity. A 16dp spacer replaced by
                    // an 8dp one counts as a different item and is not updated in place.
                    return oldItem.heightInDP == newItem.heightInDP
                } else if (oldItem is BannerItem && newItem is BannerItem) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is ClickableFooterNextView && newItem is ClickableFooterNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is DrugsSearchNoResultsNextView && newItem is DrugsSearchNoResultsNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is DrugsSearchPreviousResultNextView && newItem is DrugsSearchPreviousResultNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is TextNextView && newItem is TextNextView) {
                    // Any two text rows match as items, so a text change shows up only through
                    // compareContents below and rebinds the row in place.
                    return true
                } else if (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) {
                    return oldItem.compareItems(newItem)
                } else if (oldItem is SearchHintsNextView && newItem is SearchHintsNextView) {
                    return oldItem.compareItems(newItem)
                }
                // Reached for mixed or unmapped types.
                return false
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted, so the type
            // branches here match the ones above.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Differing rounded corners count as a change unless either item has no background
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    // Only applies when both rows carry rounded corners. Other rows skip straight
                    // to the type branches.
                    val oldRowType = oldItem.roundedCorners
                    val newRowType = newItem.roundedCorners
                    val areRowTypeEqual = oldRowType.equals(newRowType)
                    val isRowTypeSelected = oldRowType != RoundedCorners.NO_BACKGROUND
                    val isNewRowTypeSelected = newRowType != RoundedCorners.NO_BACKGROUND
                    // Returns false only when the corner values differ and both have a background.
                    // Example: if old is NO_BACKGROUND and new is any other value, the check
                    // passes and the type branch decides. Two different values other than
                    // NO_BACKGROUND force a rebind even if the type's own contents match.
                    if (!areRowTypeEqual && isRowTypeSelected && isNewRowTypeSelected) {
                        return false
                    }
                }
                // Progress, hint and placeholder rows always count as unchanged, so a diff never
                // rebinds them. A visual change in one of these rows only appears if the row is
                // replaced or the adapter is fully refreshed.
                if (oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView) {
                    return true
                } else if (oldItem is HintItem && newItem is HintItem) {
                    return true
                } else if (oldItem is PlaceholderItem && newItem is PlaceholderItem) {
                    return true
                } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    // Same rule as identity: a spacer of equal height has nothing else to compare.
                    return oldItem.heightInDP == newItem.heightInDP
                } else if (oldItem is DrugNextView && newItem is DrugNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is BannerItem && newItem is BannerItem) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is ClickableFooterNextView && newItem is ClickableFooterNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is DrugsSearchNoResultsNextView && newItem is DrugsSearchNoResultsNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is DrugsSearchPreviousResultNextView && newItem is DrugsSearchPreviousResultNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is TextNextView && newItem is TextNextView) {
                    // Unlike identity, text rows compare their contents here, which lets a changed
                    // text update the existing row.
                    return oldItem.compareContents(newItem)
                } else if (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) {
                    return oldItem.compareContents(newItem)
                } else if (oldItem is SearchHintsNextView && newItem is SearchHintsNextView) {
                    return oldItem.compareContents(newItem)
                }
                // Only reached for pairs that no branch above covers. Returning false makes
                // DiffUtil rebind them.
                return false
            }
        }
    }
}
