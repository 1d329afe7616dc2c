package com.fenritra.drugs.interactions.interactionAlternatives;

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;

import sections.h_2;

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
        // Ids 0–4 cast the argument to h_2 and call adapter helpers. Any other id treats the
        // argument as a DrugInfoModel, so a wrong id or argument type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return InteractionResolverAlternativesAdapter.bindAddedDrugItem(this.listener, (h_2) obj);
            case 1:
                return InteractionResolverAlternativesAdapter.bindAlternativesInfoItem(this.listener, (h_2) obj);
            case 2:
                return InteractionResolverAlternativesAdapter.bindTryAgainItem(this.listener, (h_2) obj);
            case 3:
                return InteractionResolverAlternativesAdapter.forwardAlternativeClick(this.listener, (h_2) obj);
            case 4:
                return InteractionResolverAlternativesAdapter.forwardSearchAlternativeClick(this.listener, (h_2) obj);
            default:
                return InteractionResolverAlternativesFragment.onDrugInfoLoaded((InteractionResolverAlternativesFragment) this.listener, (DrugInfoModel) obj);
        }
    }
}
