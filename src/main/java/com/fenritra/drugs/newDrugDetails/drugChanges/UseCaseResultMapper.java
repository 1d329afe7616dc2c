/*
 * Routes one argument to a static helper of one of two use cases, chosen by the selector set at
 * construction. Selectors 0 and 2 take a Failure, selector 1 a DrugSmpcChangesResponse, and any
 * other value a List; each helper's result is returned unchanged.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import com.fenritra.drugs.interactions.exceptions.Failure;
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps use case failures and results, the mapping chosen by selector.
public final class UseCaseResultMapper implements Function1 {
    public final int selector;

    public UseCaseResultMapper(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Passing an argument of the wrong type for the selector fails with ClassCastException.
        switch (this.selector) {
            case 0:
                return GetDrugSmpcsRecentChangesUseCase$invoke$2.invoke$lambda$2((Failure) obj);
            case 1:
                return GetDrugSmpcsRecentChangesUseCase$invoke$2.invoke$lambda$0((DrugSmpcChangesResponse) obj);
            case 2:
                return GetDrugsWithRecentChangesUseCase$invoke$2.invoke$lambda$2((Failure) obj);
            default:
                return GetDrugsWithRecentChangesUseCase$invoke$2.invoke$lambda$0((List) obj);
        }
    }
}
