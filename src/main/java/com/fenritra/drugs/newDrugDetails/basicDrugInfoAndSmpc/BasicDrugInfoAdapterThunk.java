/*
 * Defers one of two restrictions-link handlers on BasicDrugInfoAdapter until invoke. It holds the
 * listener and view holder captured at construction and passes both on.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function0;

public final class BasicDrugInfoAdapterThunk implements Function0 {

    public final int $id;
    public final BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener;
    public final BindingViewHolder item;

    public BasicDrugInfoAdapterThunk(BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener, BindingViewHolder item, int id) {
        this.$id = id;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Only id 0 picks the caution-link handler; every other value picks the info-link handler.
        switch (this.$id) {
            case 0:
                return BasicDrugInfoAdapter.handleRestrictionsCautionLinkClick(this.listener, this.item);
            default:
                return BasicDrugInfoAdapter.handleRestrictionsInfoLinkClick(this.listener, this.item);
        }
    }
}
