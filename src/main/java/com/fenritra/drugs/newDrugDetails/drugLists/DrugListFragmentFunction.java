/*
 * Wraps a DrugListPaginatedFragment as a no-argument function that pulls one of two values from
 * it: kind 0 returns its view-model lambda result, and any other kind returns its adapter lambda
 * result.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import kotlin.jvm.functions.Function0;

public final class DrugListFragmentFunction implements Function0 {
    public final int kind;
    public final DrugListPaginatedFragment fragment;

    public DrugListFragmentFunction(DrugListPaginatedFragment drugListPaginatedFragment, int i) {
        this.kind = i;
        this.fragment = drugListPaginatedFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DrugListPaginatedFragment.viewModels$lambda$0(this.fragment);
            // Any kind other than 0, including negative values, falls through to the adapter
            // branch.
            default:
                return DrugListPaginatedFragment.adapter$lambda$1(this.fragment);
        }
    }
}
