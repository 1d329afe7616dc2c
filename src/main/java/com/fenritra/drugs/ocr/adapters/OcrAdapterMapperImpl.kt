/*
 * Registers the item types shared by both OCR search adapters on the given adapter. Most types map
 * to a layout id, while feedback maps to a definition. The adapter is changed in place and
 * returned, so callers can chain their own row mappings after it.
 */
package com.fenritra.drugs.ocr.adapters

import com.fenritra.drugs.R
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

import sections.SectionAdapter

internal class OcrAdapterMapperImpl : OcrAdapterMapper {

    override fun map(adapter: SectionAdapter): SectionAdapter = adapter.apply {
        map(TextNextView::class.java, TextNextView.layout)
        map(PlaceholderItem::class.java, R.layout.placeholder_view_item)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)
        map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
        // Feedback gets a definition instead of a plain layout id, so that definition handles
        // creating its view.
        map(FeedbackNextView::class.java, FeedbackNextView.onFeedbackCreate)
    }
}
