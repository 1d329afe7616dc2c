/*
 * Shows a news feed of mixed item types in a RecyclerView through the SectionAdapter base class
 * and sends every tap to one NewsOnClickListener. Field initializers build the per-layout
 * handlers, and the init block then registers each item class with either a bare layout or one of
 * those handlers. Each handler casts the holder's binding to the binding class generated for its
 * layout, then forwards the bound item, or just an event, to the listener. NewsDiffCallback
 * matches old and new items of the same class for DiffUtil and defers to their own compareItems
 * and compareContents. When only the rounded-corner shape changes, it hands DiffUtil a Bundle
 * payload carrying the new corner value.
 */
package com.fenritra.drugs.views.adapters

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBinding
import com.fenritra.drugs.databinding.AdBannerBinding
import com.fenritra.drugs.databinding.NewsItemGeneralBinding
import com.fenritra.drugs.databinding.OcrCtaNewsfeedBinding
import com.fenritra.drugs.databinding.DatabaseMobilePromptItemBinding
import com.fenritra.drugs.databinding.DatabaseNoStorageInfoItemBinding
import com.fenritra.drugs.databinding.DatabaseTryAgainItemBinding
import com.fenritra.drugs.databinding.DiscountCountdownNextViewBinding
import com.fenritra.drugs.databinding.InfoNextViewBinding
import com.fenritra.drugs.databinding.LinkNextViewBinding
import com.fenritra.drugs.databinding.SubscribeNewsfeedCtaBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView
import com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabaseTryAgainPromptNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.DrugInfoNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.OcrCTANewsfeedNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.OpenCmeTabNextView
import com.fenritra.drugs.views.nextViews.OpenDrugSearchNextView
import com.fenritra.drugs.views.nextViews.OpenRecentlyUpdatedDrugsNextView
import com.fenritra.drugs.views.nextViews.OpenToolsTabNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView
import com.fenritra.drugs.views.nextViews.ToolInfoNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.LifecycleItem
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

/**
 * The listener is captured by the handler objects built in the field initializers below; Kotlin
 * runs those before the init block, so every handler exists by the time it is registered.
 * NewsDiffCallback goes to the superclass, which uses it to diff section contents.
 */
class NewsAdapter(
    newsOnClickListener: NewsOnClickListener,
    sections: List<Section>,
) : SectionAdapter(sections, NewsDiffCallback()) {

    /**
     * The click listener is attached once, when the holder is created, but it reads
     * holder.binding.item only at click time. A recycled holder therefore reports whichever
     * ToolInfoNextView is bound at that moment, not the one present at creation. The non-null
     * assertion throws if the binding has no item when tapped.
     */
    private var openTool: LifecycleItem = object : LifecycleItem(ToolInfoNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as InfoNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openTool(((holder.binding as InfoNextViewBinding).item!! as ToolInfoNextView).tool)
            }
        }
    }

    /**
     * Tab links carry no data, so the click only raises the event and never reads the bound item.
     */
    private var openToolsTab: LifecycleItem = object : LifecycleItem(OpenToolsTabNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as LinkNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openToolTab()
            }
        }
    }

    /**
     * Follows the same pattern as openTool: the Cme is read from the currently bound item when the
     * tap happens, and a missing item throws.
     */
    private var openCme: LifecycleItem = object : LifecycleItem(CmeInfoNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as InfoNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openCme(((holder.binding as InfoNextViewBinding).item!! as CmeInfoNextView).cme)
            }
        }
    }

    private var openCmeTab: LifecycleItem = object : LifecycleItem(OpenCmeTabNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as LinkNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openCmeTab()
            }
        }
    }

    /**
     * Reads the bound item as a DrugInfoNextView and forwards only its drugId string, not the
     * whole item.
     */
    private var openDrug: LifecycleItem = object : LifecycleItem(CmeInfoNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as InfoNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openDrug(((holder.binding as InfoNextViewBinding).item!! as DrugInfoNextView).drugId)
            }
        }
    }

    private var openDrugSearch: LifecycleItem = object : LifecycleItem(OpenDrugSearchNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as LinkNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openDrugSearch()
            }
        }
    }

    /**
     * This handler and openSubscribeCountdownCTA both end in listener.openSubscribeCTA, so the
     * plain and countdown promotions lead to the same action.
     */
    private var openSubscribeCTA: LifecycleItem = object : LifecycleItem(SubscribeCTANewsfeedNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as SubscribeNewsfeedCtaBinding).root.setOnClickListener {
                newsOnClickListener.openSubscribeCTA()
            }
        }
    }

    private var openSubscribeCountdownCTA: LifecycleItem = object : LifecycleItem(DiscountCountdownNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as DiscountCountdownNextViewBinding).root.setOnClickListener {
                newsOnClickListener.openSubscribeCTA()
            }
        }
    }

    /**
     * This prompt has two targets: the close control dismisses the prompt and the start button
     * requests the database download.
     */
    private var tryAgainClickListeneres: LifecycleItem = object : LifecycleItem(DatabaseTryAgainPromptNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as DatabaseTryAgainItemBinding).close.setOnClickListener {
                newsOnClickListener.dismissDatabaseTryAgain()
            }
            (holder.binding as DatabaseTryAgainItemBinding).startDownloadbutton.setOnClickListener {
                newsOnClickListener.downloadDatabase()
            }
        }
    }

    /**
     * Only the start button is wired here, and it requests the same download as the try-again
     * prompt.
     */
    private var mobileDataClickListeneres: LifecycleItem = object : LifecycleItem(DatabaseMobileDataPromptNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as DatabaseMobilePromptItemBinding).startDownloadbutton.setOnClickListener {
                newsOnClickListener.downloadDatabase()
            }
        }
    }

    /**
     * Only the close control is wired; this prompt offers no download action.
     */
    private var noStorageClickListeneres: LifecycleItem = object : LifecycleItem(DatabaseNotEnoughSpaceNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as DatabaseNoStorageInfoItemBinding).close.setOnClickListener {
                newsOnClickListener.dismissNoStorage()
            }
        }
    }

    /**
     * Unlike the other handlers, this one passes the whole OcrCtaNewsfeedBinding to the listener,
     * so the receiver can reach the views themselves and not only a data item.
     */
    private val onOcrCTAClick: ItemDefinition = ItemDefinition(OcrCTANewsfeedNextView.layout).apply {
        onClick = { holder ->
            newsOnClickListener.openOcr(holder.binding as OcrCtaNewsfeedBinding)
        }
    }

    /**
     * The holder argument is ignored because the click carries no item data.
     */
    private var openRecentlyUpdatedDrugsNextView: ItemDefinition = ItemDefinition(OpenRecentlyUpdatedDrugsNextView.layout).apply {
        onClick = { _ ->
            newsOnClickListener.openRecentlyUpdatedDrugsNextView()
        }
    }

    /**
     * Each map call returns the adapter, so the registrations chain. Classes registered with a
     * bare layout get no click handling. An item whose class is not listed in NewsDiffCallback
     * compares as a different item and is redrawn as a remove plus an insert.
     */
    init {
        this.map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(GeneralNewsItem::class.java, ItemDefinition(GeneralNewsItem.getLayout()).apply {
                onClick = { openGeneralNews2(newsOnClickListener, it) }
            })
            .map(BannerItem::class.java, ItemDefinition(BannerItem.layout).apply {
                onClick = { openBanner2(newsOnClickListener, it) }
            })
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
            .map(ToolInfoNextView::class.java, openTool)
            .map(OpenToolsTabNextView::class.java, openToolsTab)
            .map(DrugInfoNextView::class.java, openDrug)
            .map(CmeInfoNextView::class.java, openCme)
            .map(OpenCmeTabNextView::class.java, openCmeTab)
            .map(OpenDrugSearchNextView::class.java, openDrugSearch)
            .map(OpenAdBannerAdditionalLinkNextView::class.java, ItemDefinition(OpenAdBannerAdditionalLinkNextView.layout).apply {
                onClick = { openAdBannerAdditionalLink(newsOnClickListener, it) }
            })
            .map(DatabaseProgressNextView::class.java, DatabaseProgressNextView.layout)
            .map(DiscountCountdownNextView::class.java, openSubscribeCountdownCTA)
            .map(DatabaseProgressNextView::class.java, DatabaseProgressNextView.layout)
            .map(DatabaseMobileDataPromptNextView::class.java, mobileDataClickListeneres)
            .map(DatabaseTryAgainPromptNextView::class.java, tryAgainClickListeneres)
            .map(DatabaseNotEnoughSpaceNextView::class.java, noStorageClickListeneres)
            .map(SubscribeCTANewsfeedNextView::class.java, openSubscribeCTA)
            .map(OcrCTANewsfeedNextView::class.java, onOcrCTAClick)
            .map(OpenRecentlyUpdatedDrugsNextView::class.java, openRecentlyUpdatedDrugsNextView)
    }

    /**
     * The item is read with a safe call, so the listener receives null if nothing is bound or the
     * item has no ad. NewsOnClickListener.openBannerAdditionalLink therefore takes Ad?.
     */
    private fun openAdBannerAdditionalLink(listener: NewsOnClickListener, holder: BindingViewHolder) {
        val item = (holder.binding as AdAdditionalLinkNextViewBinding).item
        listener.openBannerAdditionalLink(item?.ad)
    }

    /**
     * Unlike the banner handlers, this one asserts non-null: a tap on a holder with no bound
     * GeneralNewsItem throws instead of passing null.
     */
    private fun openGeneralNews2(listener: NewsOnClickListener, holder: BindingViewHolder) {
        val item = (holder.binding as NewsItemGeneralBinding).item

        listener.openGeneralNews(item!!)
    }

    /**
     * Same null handling as openAdBannerAdditionalLink: a missing item or ad reaches openBanner as
     * null.
     */
    private fun openBanner2(listener: NewsOnClickListener, holder: BindingViewHolder) {
        val item = (holder.binding as AdBannerBinding).item
        listener.openBanner(item?.ad)
    }

    /**
     * Items are typed Any because sections mix many classes. Each branch matches only when old and
     * new have the same class, so a pair of different classes always falls through to false.
     */
    class NewsDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Every pair of banners counts as the same entry. A banner that now shows a different
            // ad is therefore reported as changed content in place, through areContentsTheSame,
            // rather than as a removal and an insertion.
            return if (oldItem is BannerItem && newItem is BannerItem) {
                true
            } else if (oldItem is GeneralNewsItem && newItem is GeneralNewsItem) {
                oldItem.compareItems(newItem)
            } else if (oldItem is CmeInfoNextView && newItem is CmeInfoNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is ToolInfoNextView && newItem is ToolInfoNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is DrugInfoNextView && newItem is DrugInfoNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView) {
                // Link items carry no identity of their own, so any two of the same class are
                // treated as the same entry.
                true
            } else if (oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView) {
                true
            } else if (oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView) {
                true
            } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is DatabaseMobileDataPromptNextView && newItem is DatabaseMobileDataPromptNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is SubscribeCTANewsfeedNextView && newItem is SubscribeCTANewsfeedNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is DatabaseNotEnoughSpaceNextView && newItem is DatabaseNotEnoughSpaceNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is DatabaseTryAgainPromptNextView && newItem is DatabaseTryAgainPromptNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is OcrCTANewsfeedNextView && newItem is OcrCTANewsfeedNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is OpenRecentlyUpdatedDrugsNextView && newItem is OpenRecentlyUpdatedDrugsNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                true
            } else {
                false
            }
        }

        /**
         * DiffUtil calls this only after areItemsTheSame has returned true for the pair. Returning
         * false makes it ask getChangePayload for a partial-update payload.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

            // A changed background shape counts as changed content
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                if (oldItem.roundedCorners != newItem.roundedCorners
                ) {
                    return false
                }
            }

            return if (oldItem is GeneralNewsItem && newItem is GeneralNewsItem) {
                oldItem.compareContents(newItem)
            } else if (oldItem is CmeInfoNextView && newItem is CmeInfoNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is ToolInfoNextView && newItem is ToolInfoNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is DrugInfoNextView && newItem is DrugInfoNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView) {
                true
            } else if (oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView) {
                true
            } else if (oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView) {
                true
            } else if (oldItem is BannerItem && newItem is BannerItem) {
                // Banner contents are compared by hand because areItemsTheSame accepts any two
                // banners. Two null ads are equal, and exactly one null ad is a change. Otherwise
                // title, footerTitle and id must all match. For example, the same id and title
                // with a different footerTitle gives false and the banner is rebound. Other Ad
                // fields are not compared.
                if (oldItem.ad == null && newItem.ad == null) {
                    true
                } else if (oldItem.ad == null || newItem.ad == null) {
                    false
                } else {
                    StringUtil.compare(oldItem.ad!!.title, newItem.ad!!.title) &&
                        StringUtil.compare(oldItem.ad!!.footerTitle, newItem.ad!!.footerTitle) &&
                        oldItem.ad!!.id == newItem.ad!!.id
                }
            } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is DatabaseMobileDataPromptNextView && newItem is DatabaseMobileDataPromptNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is SubscribeCTANewsfeedNextView && newItem is SubscribeCTANewsfeedNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is DatabaseNotEnoughSpaceNextView && newItem is DatabaseNotEnoughSpaceNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is DatabaseTryAgainPromptNextView && newItem is DatabaseTryAgainPromptNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is OcrCTANewsfeedNextView && newItem is OcrCTANewsfeedNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is OpenRecentlyUpdatedDrugsNextView && newItem is OpenRecentlyUpdatedDrugsNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                // Spacers never report changed content.
                true
            } else {
                false
            }
        }

        /**
         * DiffUtil calls this for pairs that are the same item but have different contents. Only
         * RoundedCornersItem pairs get a Bundle, and it only ever holds the payload_background key
         * with the new corner value.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                val bundle = Bundle()

                if (newItem.roundedCorners != oldItem.roundedCorners) {
                    bundle.putString("payload_background", newItem.roundedCorners.value)
                }

                // If the corners are equal, the change lies in other content. Returning null then
                // leaves RecyclerView to do a full rebind instead of passing an empty payload.
                if (bundle.size() == 0) {
                    return null
                }

                return bundle
            }

            // Other item classes use the DiffUtil.ItemCallback default, which returns null, so
            // they always get a full rebind.
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Implemented by the screen that hosts the feed. Each method is called from a view click
     * listener, and so on the main thread. The banner methods take Ad? because their handlers
     * forward item?.ad, which can be null.
     */
    interface NewsOnClickListener {
        fun openGeneralNews(newsItem: GeneralNewsItem)
        fun openBanner(ad: Ad?)
        fun openBannerAdditionalLink(ad: Ad?)
        /**
         * Receives the binding rather than a data item, matching onOcrCTAClick above.
         */
        fun openOcr(binding: OcrCtaNewsfeedBinding)
        fun openCme(cme: Cme)
        fun openDrug(drugId: String)
        fun openDrugSearch()
        fun openCmeTab()
        fun openTool(tool: Tool)
        fun openToolTab()
        fun openSubscribeCTA()
        /**
         * Called from the close control on the try-again prompt. downloadDatabase is shared by
         * that prompt and by the mobile-data prompt.
         */
        fun dismissDatabaseTryAgain()
        fun dismissNoStorage()
        fun downloadDatabase()
        fun openRecentlyUpdatedDrugsNextView()
    }
}
