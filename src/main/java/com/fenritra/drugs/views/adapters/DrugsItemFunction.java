/*
 * Dispatches a BindingViewHolder to one of eight static DrugsAdapter binding methods through the
 * Kotlin Function1 interface; the integer kind chosen at construction selects the method, and the
 * stored listener is passed along with the holder. invoke returns the selected method's result.
 */
package com.fenritra.drugs.views.adapters;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class DrugsItemFunction implements Function1 {
    public final DrugsAdapter.DrugsOnClickListener listener;
    public final int kind;

    public DrugsItemFunction(DrugsAdapter.DrugsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (kind) {
            case 0 -> DrugsAdapter.bindFavoritesButton(listener, (BindingViewHolder)p0);
            case 1 -> DrugsAdapter.bindDrugNextClick(listener, (BindingViewHolder)p0);
            case 2 -> DrugsAdapter.bindOpenBanner(listener, (BindingViewHolder)p0);
            case 3 -> DrugsAdapter.bindOpenAdBannerAdditionalLink(listener, (BindingViewHolder)p0);
            case 4 -> DrugsAdapter.bindFooterSuggest(listener, (BindingViewHolder)p0);
            case 5 -> DrugsAdapter.bindTryAgainButton(listener, (BindingViewHolder)p0);
            case 6 -> DrugsAdapter.bindRecentOcr(listener, (BindingViewHolder)p0);
            // Kind 7 and any value not listed above, including negatives, bind the no-result OCR
            // entry.
            default -> DrugsAdapter.bindNoResultOcr(listener, (BindingViewHolder)p0);
        };
    }
}
