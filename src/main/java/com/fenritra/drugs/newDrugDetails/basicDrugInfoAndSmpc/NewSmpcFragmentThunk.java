/*
 * Defers either adapter creation or the multipane check on a NewSmpcFragment until invoke.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import kotlin.jvm.functions.Function0;

public final class NewSmpcFragmentThunk implements Function0 {

    public final int $id;
    public final NewSmpcFragment fragment;

    public NewSmpcFragmentThunk(NewSmpcFragment newSmpcFragment, int id) {
        this.$id = id;
        this.fragment = newSmpcFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 creates the adapter; every other id returns the multipane check's result.
        switch (this.$id) {
            case 0:
                return NewSmpcFragment.createAdapter(this.fragment);
            default:
                return NewSmpcFragment.isMultipaneOf(this.fragment);
        }
    }
}
