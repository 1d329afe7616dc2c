/*
 * Defers one of two NewBasicDrugInfoFragment actions on a view holder: adding to the interactions
 * checker, or sending an add-item event.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function0;

public final class NewBasicDrugInfoFragmentThunk implements Function0 {

    public final int $id;
    public final NewBasicDrugInfoFragment fragment;
    public final BindingViewHolder item;

    public NewBasicDrugInfoFragmentThunk(NewBasicDrugInfoFragment newBasicDrugInfoFragment, BindingViewHolder bindingViewHolder, int id) {
        this.$id = id;
        this.fragment = newBasicDrugInfoFragment;
        this.item = bindingViewHolder;
    }

    @Override
    public final Object invoke() {
        // Id 0 runs handleAddToIcxFromHolder; any other id runs sendIcAddItemFromHolder. Both
        // receive the same fragment and holder.
        switch (this.$id) {
            case 0:
                return NewBasicDrugInfoFragment.handleAddToIcxFromHolder(this.fragment, this.item);
            default:
                return NewBasicDrugInfoFragment.sendIcAddItemFromHolder(this.fragment, this.item);
        }
    }
}
