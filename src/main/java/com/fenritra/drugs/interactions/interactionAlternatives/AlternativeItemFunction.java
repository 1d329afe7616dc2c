package com.fenritra.drugs.interactions.interactionAlternatives;

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Single-argument callback shared by several adapter and fragment lambdas; caseId selects the body.
public final class AlternativeItemFunction implements Function1 {
    public final int caseId;
    public final InteractionResolverAlternativesAdapter.AlternativesOnClickListener listener;

    /**
     * When caseId is outside 0–4, the listener must be an InteractionResolverAlternativesFragment,
     * or invoke() throws ClassCastException.
     */
    public AlternativeItemFunction(InteractionResolverAlternativesAdapter.AlternativesOnClickListener alternativesOnClickListener, int i) {
        this.caseId = i;
        this.listener = alternativesOnClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0–4 cast the argument to BindingViewHolder and call adapter helpers. Any other id treats the
        // argument as a DrugInfoModel, so a wrong id or argument type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                InteractionResolverAlternativesAdapter.bindAddedDrugItem(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            case 1:
                InteractionResolverAlternativesAdapter.bindAlternativesInfoItem(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            case 2:
                InteractionResolverAlternativesAdapter.bindTryAgainItem(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            case 3:
                InteractionResolverAlternativesAdapter.forwardAlternativeClick(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            case 4:
                InteractionResolverAlternativesAdapter.forwardSearchAlternativeClick(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                InteractionResolverAlternativesFragment.onDrugInfoLoaded((InteractionResolverAlternativesFragment) this.listener, (DrugInfoModel) obj);
                return Unit.INSTANCE;
        }
    }
}
