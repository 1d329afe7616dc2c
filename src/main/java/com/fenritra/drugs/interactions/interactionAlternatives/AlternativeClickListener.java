/*
 * Routes a view click to one of four static notify helpers on
 * InteractionResolverAlternativesAdapter. Each helper receives the stored listener, the view
 * holder and the clicked view. Each instance is built with a fixed caseId, so one class serves
 * several item types.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import android.view.View;

import sections.BindingViewHolder;

// Click listener shared by several adapter items; caseId selects the handler.
public final class AlternativeClickListener implements View.OnClickListener {
    public final int caseId;
    public final BindingViewHolder holder;
    public final InteractionResolverAlternativesAdapter.AlternativesOnClickListener listener;

    public AlternativeClickListener(InteractionResolverAlternativesAdapter.AlternativesOnClickListener alternativesOnClickListener, BindingViewHolder holder, int i) {
        this.caseId = i;
        this.listener = alternativesOnClickListener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 go to the added-drug menu, try-again and added-drug helpers. Every other
        // value, negatives included, falls through to the alternatives-info helper, so an
        // unexpected id routes there silently instead of failing.
        switch (this.caseId) {
            case 0:
                InteractionResolverAlternativesAdapter.notifyAddedDrugMenuClick(this.listener, this.holder, view);
                return;
            case 1:
                InteractionResolverAlternativesAdapter.notifyTryAgainClick(this.listener, this.holder, view);
                return;
            case 2:
                InteractionResolverAlternativesAdapter.notifyAddedDrugClick(this.listener, this.holder, view);
                return;
            default:
                InteractionResolverAlternativesAdapter.notifyAlternativesInfoClick(this.listener, this.holder, view);
                return;
        }
    }
}
