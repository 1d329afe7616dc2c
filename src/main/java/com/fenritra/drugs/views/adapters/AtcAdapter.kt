/*
 * Feeds sectioned ATC hierarchy lists to a RecyclerView. Each next-view class is paired with a
 * layout or item definition, and row clicks go to the AtcOnClickListener passed in. Clickable ATC
 * rows report the chosen ATC, drug-link rows request that level's drugs, the back row reports a
 * back click, and ad-link rows pass on a banner's ad. AtcDiffCallback tells the base
 * SectionAdapter which rows match and which need rebinding when sections change.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBinding
import com.fenritra.drugs.databinding.AtcDrugsItemBinding
import com.fenritra.drugs.databinding.AtcItemBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.views.adapters.AtcAdapter.AtcOnClickListener
import com.fenritra.drugs.views.items.ToolBannerItem
import com.fenritra.drugs.views.nextViews.AtcBackButtonNextView
import com.fenritra.drugs.views.nextViews.AtcDrugsNextView
import com.fenritra.drugs.views.nextViews.AtcNextView
import com.fenritra.drugs.views.nextViews.CurrentAtcNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.LifecycleItem
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class AtcAdapter(
    atcOnClickListener: AtcOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(
    sections, AtcDiffCallback(),
) {
    /**
     * The click listener is attached on bind, and only when the row view is clickable at that
     * moment. The item is read from the binding when the click happens, so a recycled row reports
     * the ATC it currently shows, and the !! throws if the binding holds no item.
     */
    var atcListener: LifecycleItem = object : LifecycleItem(R.layout.atc_item) {
        override fun onBind(holder: BindingViewHolder) {
            super.onBind(holder)

            if (holder.itemView.isClickable) {
                holder.itemView.setOnClickListener {
                    val item = (holder.binding as AtcItemBinding).item!!
                    atcOnClickListener.onAtcClick(item.atc)
                }
            }
        }
    }

    init {
        // Later mappings go through the object that each map call returns, starting from this
        // adapter.
        val atcItemsAdapter = map(AtcNextView::class.java, atcListener)

        // Drug-link rows use an item-level onClick rather than a lifecycle bind, and they cast the
        // binding to read the ATC at click time.
        val atcDrugsItem = ItemDefinition(AtcDrugsNextView.layout).apply {
            onClick = { holder ->
                val item = (holder.binding as AtcDrugsItemBinding).item!!
                atcOnClickListener.onLoadATCDrugsClick(item.atc)
            }
        }
        val atcDrugsAdapter = atcItemsAdapter.map(AtcDrugsNextView::class.java, atcDrugsItem)

        val backButtonDefinition = ItemDefinition(AtcBackButtonNextView.layout).apply {
            onClick = { atcOnClickListener.onAtcBackClick() }
        }
        val sectionAdapter = atcDrugsAdapter.map(AtcBackButtonNextView::class.java, backButtonDefinition)

        // These rows have no click handling and are mapped to their layout only.
        sectionAdapter.map(CurrentAtcNextView::class.java, CurrentAtcNextView.layout)
        sectionAdapter.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        sectionAdapter.map(SpaceNextView::class.java, SpaceNextView.layout)
        sectionAdapter.map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
        sectionAdapter.map(FooterNextView::class.java, FooterNextView.layout)
        sectionAdapter.map(ToolBannerItem::class.java, ToolBannerItem.layout)

        val openAdLinkItem = ItemDefinition(OpenAdBannerAdditionalLinkNextView.layout).apply {
            onClick = { holder ->
                val item = (holder.binding as AdAdditionalLinkNextViewBinding).item!!
                atcOnClickListener.openBannerAdditionalLink(item.ad)
            }
        }
        sectionAdapter.map(OpenAdBannerAdditionalLinkNextView::class.java, openAdLinkItem)
    }

    class AtcDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Only pairs of the same listed class can be the same item. Headline, footer, ad-link,
         * text and ATC rows defer to compareItems, while space, drug-link and back rows always
         * match their own kind. Any other pair, mixed classes included, counts as different items.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                true
            } else if (oldItem is AtcDrugsNextView && newItem is AtcDrugsNextView) {
                true
            } else if (oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is TextNextView && newItem is TextNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is AtcBackButtonNextView && newItem is AtcBackButtonNextView) {
                true
            } else if (oldItem is AtcNextView && newItem is AtcNextView) {
                oldItem.compareItems(newItem)
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // This check runs first for every pair. If both rows draw a background and their
            // corner styles differ, the row is rebound even when its data matches. If either side
            // has NO_BACKGROUND, the corner check is skipped and the class checks below decide.
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem &&
                oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) {
                return false
            } else if (oldItem is AtcDrugsNextView && newItem is AtcDrugsNextView) {
                // The level and its drug count decide whether the drug-link row is rebound: a row kept
                // from the previous level (same count) would open that level's drugs.
                return oldItem.atc.getCode() == newItem.atc.getCode() && oldItem.getDrugCount() == newItem.getDrugCount()
            } else if (oldItem is AtcBackButtonNextView && newItem is AtcBackButtonNextView) {
                // Back rows carry no data to refresh, so a matched pair is never rebound.
                return true
            } else if (oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView) {
                return oldItem.compareContents(newItem)
            } else if (oldItem is TextNextView && newItem is TextNextView) {
                return oldItem.compareContents(newItem)
            } else if (oldItem is AtcNextView && newItem is AtcNextView) {
                return oldItem.compareContents(newItem)
            } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareContents(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareContents(newItem)
            } else if (oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView) {
                return oldItem.compareContents(newItem)
            } else {
                // Space rows are always equal, and any pair not listed above, including mixed
                // classes, is reported as changed.
                return oldItem is SpaceNextView && newItem is SpaceNextView
            }
        }
    }

    /**
     * Receives the clicks wired up in init. openBannerAdditionalLink takes a nullable ad, passed
     * straight from the row's item.
     */
    interface AtcOnClickListener {
        fun onAtcClick(atc: AtcBase)

        fun onLoadATCDrugsClick(atc: AtcBase)

        fun onAtcBackClick()

        fun openBannerAdditionalLink(ad: Ad?)
    }
}
