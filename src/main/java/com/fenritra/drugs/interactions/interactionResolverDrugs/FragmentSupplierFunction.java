/*
 * Packages a per-item fragment action as a Kotlin no-argument function. It captures the fragment
 * and the item's BindingViewHolder so the action can run later without arguments.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Item action in the fragment, chosen by {@code kind}.
 */
public final class FragmentSupplierFunction implements Function0 {
    public final int kind;
    public final InteractionResolverDrugsFragment fragment;
    public final BindingViewHolder drug;

    public FragmentSupplierFunction(InteractionResolverDrugsFragment interactionResolverDrugsFragment, BindingViewHolder item, int kind) {
        this.kind = kind;
        this.fragment = interactionResolverDrugsFragment;
        this.drug = item;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls onOpenSmpcClicked and any other kind calls saveAndGoToConfirmFromMenu, both
        // with the same captured holder. Either call returns Unit.
        switch (this.kind) {
            case 0:
                InteractionResolverDrugsFragment.onOpenSmpcClicked(this.fragment, this.drug);
                return Unit.INSTANCE;
            default:
                InteractionResolverDrugsFragment.saveAndGoToConfirmFromMenu(this.fragment, this.drug);
                return Unit.INSTANCE;
        }
    }
}
