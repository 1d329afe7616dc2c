/*
 * Adapts a PaginatedDrugListOnClickListener into a one-argument function over PagedItemHolder and
 * picks between two adapter callbacks by kind: 0 selects the first, and any other value selects
 * the second.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import com.fenritra.drugs.views.adapters.PagedItemHolder;

import kotlin.jvm.functions.Function1;

public final class PaginatedClickHandler implements Function1 {
    public final int kind;
    public final DrugListPaginationAdapter.PaginatedDrugListOnClickListener listener;

    public PaginatedClickHandler(DrugListPaginationAdapter.PaginatedDrugListOnClickListener paginatedDrugListOnClickListener, int i) {
        this.kind = i;
        this.listener = paginatedDrugListOnClickListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DrugListPaginationAdapter.onViewCreated$lambda$1(this.listener, (PagedItemHolder) obj);
            default:
                return DrugListPaginationAdapter.onViewCreated$lambda$3(this.listener, (PagedItemHolder) obj);
        }
    }
}
