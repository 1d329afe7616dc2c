package com.fenritra.drugs.newDrugDetails.parallels;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 handles item clicks, 1 header clicks and anything else footer clicks. obj must be an BindingViewHolder
 * in every case.
 */
public final class ParallelsInfoClickHandler implements Function1 {

    public final int index;

    public final ParallelsInfoAdapter.ParallelsInfoOnClickListener listener;

    public ParallelsInfoClickHandler(ParallelsInfoAdapter.ParallelsInfoOnClickListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    // Dispatches to the adapter click lambda selected by index.
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ParallelsInfoAdapter.onInfoItemClick(this.listener, (BindingViewHolder) obj);
            case 1:
                return ParallelsInfoAdapter.onInfoHeaderClick(this.listener, (BindingViewHolder) obj);
            // Indices above 1 and negative indices all route to the footer click.
            default:
                return ParallelsInfoAdapter.onInfoFooterClick(this.listener, (BindingViewHolder) obj);
        }
    }
}
