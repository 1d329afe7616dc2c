/*
 * Forwards a view click, together with the stored listener and view holder, to one of two
 * BasicDrugInfoAdapter handlers.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import android.view.View;

import sections.BindingViewHolder;

public final class BasicDrugInfoClickAction implements View.OnClickListener {

    public final int $id;
    public final BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener;
    public final BindingViewHolder item;

    public BasicDrugInfoClickAction(BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener, BindingViewHolder item, int id) {
        this.$id = id;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 routes to the ad click handler; any other id goes to the no-internet retry handler.
        // Both receive the clicked view.
        switch (this.$id) {
            case 0:
                BasicDrugInfoAdapter.handleCmrAdClick(this.listener, this.item, view);
                return;
            default:
                BasicDrugInfoAdapter.handleNoInternetRetryViewClick(this.listener, this.item, view);
                return;
        }
    }
}
