/*
 * Routes a view-holder callback to one of eleven static handlers on BasicDrugInfoAdapter and
 * passes the stored click listener along with it.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Eleven adapter callbacks share this one Function1, chosen by $id. The argument is always cast to
 * BindingViewHolder, so any other type throws.
 */
public final class BasicDrugInfoAdapterFunction implements Function1 {

    /**
     * Chooses the handler inside invoke. Values 0 to 9 map to fixed handlers. Any other value,
     * including negative numbers or anything above 9, falls to the interactions-click handler, so
     * an unexpected id still runs a handler instead of failing.
     */
    public final int $id;
    /**
     * Handed unchanged to whichever handler runs; this class never reads it, so a null listener
     * reaches the handler as null.
     */
    public final BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener;

    public BasicDrugInfoAdapterFunction(BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener, int id) {
        this.$id = id;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch runs on every invoke, and the handler's return value becomes the Function1
        // result. For example, with $id 3 the holder goes to handleQuickLinkClick along with
        // listener.
        switch (this.$id) {
            case 0:
                return BasicDrugInfoAdapter.handleButtonsCreate(this.listener, (BindingViewHolder) obj);
            case 1:
                return BasicDrugInfoAdapter.handleRestrictionsInfoCreate(this.listener, (BindingViewHolder) obj);
            case 2:
                return BasicDrugInfoAdapter.handleFooterCreate(this.listener, (BindingViewHolder) obj);
            case 3:
                return BasicDrugInfoAdapter.handleQuickLinkClick(this.listener, (BindingViewHolder) obj);
            case 4:
                return BasicDrugInfoAdapter.handleInteractionsCountClick(this.listener, (BindingViewHolder) obj);
            case 5:
                return BasicDrugInfoAdapter.handleNoInternetRetryClick(this.listener, (BindingViewHolder) obj);
            case 6:
                return BasicDrugInfoAdapter.handleToolClick(this.listener, (BindingViewHolder) obj);
            case 7:
                return BasicDrugInfoAdapter.handleCmrAdCreate(this.listener, (BindingViewHolder) obj);
            case 8:
                return BasicDrugInfoAdapter.handleWarningsClick(this.listener, (BindingViewHolder) obj);
            case 9:
                return BasicDrugInfoAdapter.handleTherapeuticProtocolClick(this.listener, (BindingViewHolder) obj);
            default:
                return BasicDrugInfoAdapter.handleInteractionsClick(this.listener, (BindingViewHolder) obj);
        }
    }
}
