/*
 * Wraps five NewsAdapter callbacks as Kotlin Function1 objects keyed by kind: OCR call to action,
 * recently updated drugs, general news, banner, and ad banner additional link. invoke casts its
 * argument to BindingViewHolder and returns the callback's result.
 */
package com.fenritra.drugs.views.adapters;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class NewsItemFunction implements Function1 {
    public final NewsAdapter.NewsOnClickListener listener;
    public final int kind;

    public NewsItemFunction(NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (kind) {
            case 0 -> NewsAdapter.openOcrCta(listener, (BindingViewHolder)p0);
            case 1 -> NewsAdapter.openRecentlyUpdatedDrugs(listener, (BindingViewHolder)p0);
            case 2 -> NewsAdapter.openGeneralNews2(listener, (BindingViewHolder)p0);
            case 3 -> NewsAdapter.openBanner2(listener, (BindingViewHolder)p0);
            // Kind 4 and all other values reach this case.
            default -> NewsAdapter.openAdBannerAdditionalLink(listener, (BindingViewHolder)p0);
        };
    }
}
