package com.fenritra.drugs.interactions.drugsTab;

import sections.h_2;

import kotlin.jvm.functions.Function1;

// Binding callback that forwards to one of the adapter's binders, chosen by kind.
public final class InteractionResultFunction implements Function1 {
    public final int kind;
    public final InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener listener;

    public InteractionResultFunction(InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener interactionSearchResultOnClickListener, int kind) {
        this.kind = kind;
        this.listener = interactionSearchResultOnClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 binds the drug menu and 1 binds the clear button. Any other value forwards the
        // add-drug click. The argument is cast to h_2 in every branch.
        switch (this.kind) {
            case 0:
                return InteractionDrugsTabAdapter.bindInteractionAddedDrugMenu(this.listener, (h_2) obj);
            case 1:
                return InteractionDrugsTabAdapter.bindClearButton(this.listener, (h_2) obj);
            default:
                return InteractionDrugsTabAdapter.forwardAddDrugClick(this.listener, (h_2) obj);
        }
    }
}
