/*
 * Defers one RestrictionsOfUseAdapter click handler as a Kotlin Function0, with the listener and
 * view holder bound at construction. Index 0 runs restrictionCautionFooterClick, 1 runs
 * restrictionFeedbackLikeClick, 2 runs restrictionFeedbackDislikeClick, and any other value runs
 * restrictionGiveFeedbackClick. The handler's result is returned as is.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function0;

public final class RestrictionsOfUseClickSupplier implements Function0 {
    public final int index;
    public final RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener listener;
    public final BindingViewHolder item;


    public RestrictionsOfUseClickSupplier(RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener restrictionsOfUseOnClickListener, BindingViewHolder bindingViewHolder, int i) {
        this.index = i;
        this.listener = restrictionsOfUseOnClickListener;
        this.item = bindingViewHolder;
    }

    @Override
    public final Object invoke() {
        // The index selects which lambda body this instance stands for
        switch (this.index) {
            case 0:
                return RestrictionsOfUseAdapter.restrictionCautionFooterClick(this.listener, this.item);
            case 1:
                return RestrictionsOfUseAdapter.restrictionFeedbackLikeClick(this.listener, this.item);
            case 2:
                return RestrictionsOfUseAdapter.restrictionFeedbackDislikeClick(this.listener, this.item);
            // Index 3 and every unmatched value reach restrictionGiveFeedbackClick. For example,
            // index 7 behaves exactly like index 3.
            default:
                return RestrictionsOfUseAdapter.restrictionGiveFeedbackClick(this.listener, this.item);
        }
    }
}
