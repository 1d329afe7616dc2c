package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class RestrictionsOfUseClickFunction implements Function1 {
    public final int index;
    public final RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener listener;


    /**
     * Unlike RestrictionsOfUseClickSupplier, the holder arrives per call as invoke's argument and
     * is not captured here.
     */
    public RestrictionsOfUseClickFunction(RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener restrictionsOfUseOnClickListener, int i) {
        this.index = i;
        this.listener = restrictionsOfUseOnClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index selects which lambda body this instance stands for
        switch (this.index) {
            case 0:
                return RestrictionsOfUseAdapter.noInternetRetryCreate(this.listener, (BindingViewHolder) obj);
            case 1:
                return RestrictionsOfUseAdapter.smpcLinkClick(this.listener, (BindingViewHolder) obj);
            case 2:
                return RestrictionsOfUseAdapter.feedbackCreate(this.listener, (BindingViewHolder) obj);
            // Index 3 and any unmatched value go here. A non-BindingViewHolder argument fails the cast whatever
            // the index.
            default:
                return RestrictionsOfUseAdapter.restrictionCautionFooterCreate(this.listener, (BindingViewHolder) obj);
        }
    }
}
