/*
 * Takes a ButtonsViewInfoImpl.ButtonView and passes it, with the stored listener and view holder,
 * to either the restrictions button handler or the interaction-shortcuts button handler.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class ButtonViewAction implements Function1 {

    public final int $id;
    public final BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener;
    public final BindingViewHolder item;

    public ButtonViewAction(BasicDrugInfoAdapter.BasicDrugInfoOnClickListener listener, BindingViewHolder item, int id) {
        this.$id = id;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 picks the restrictions handler and every other id picks the shortcuts handler. An
        // argument that is not a ButtonView throws ClassCastException.
        switch (this.$id) {
            case 0:
                return BasicDrugInfoAdapter.handleRestrictionsButtonClick(this.listener, this.item, (ButtonsViewInfoImpl.ButtonView) obj);
            default:
                return BasicDrugInfoAdapter.handleInteractionsShortcutsButtonClick(this.listener, this.item, (ButtonsViewInfoImpl.ButtonView) obj);
        }
    }
}
