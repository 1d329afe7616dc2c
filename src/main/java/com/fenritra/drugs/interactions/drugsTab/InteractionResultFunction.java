package com.fenritra.drugs.interactions.drugsTab;

import sections.BindingViewHolder;

import kotlin.Unit;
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
        // add-drug click. The argument is cast to BindingViewHolder in every branch.
        switch (this.kind) {
            case 0:
                InteractionDrugsTabAdapter.bindInteractionAddedDrugMenu(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            case 1:
                InteractionDrugsTabAdapter.bindClearButton(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                InteractionDrugsTabAdapter.forwardAddDrugClick(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
