/*
 * Routes one argument to a static helper on another class, passing along a stored target; the
 * integer selector fixed at construction picks which helper is called and which casts apply.
 * Selectors 0 to 4 pass the target and argument to view model, fragment or activity helpers, and
 * any other value treats the target as a String and the argument as an
 * UpdatedSmpcsViewModel.Factory.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several single-argument lambdas, chosen by selector.
public final class DrugsDelegateFunction1 implements Function1 {
    public final int selector;
    public final Object target;

    public DrugsDelegateFunction1(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts before the call, so a target or argument of the wrong type for the
        // chosen selector fails with ClassCastException.
        switch (this.selector) {
            case 0:
                return DrugsWithUpdatedSmpcsViewModel$uiState$1.dispatchAction$lambda$1((DrugsWithUpdatedSmpcsViewModel) this.target, (DrugsWithUpdatedSmpcsAction) obj);
            case 1:
                return UpdatedSmpcsFragment$launchDrug$1.invoke$lambda$0((UpdatedSmpcsFragment) this.target, (DrugInfoModel) obj);
            case 2:
                return UpdatedSmpcsViewModel$uiState$1.dispatchAction$lambda$1((UpdatedSmpcsViewModel) this.target, (UpdatedSmpcsAction) obj);
            case 3:
                return DrugsWithRecentChangesActivity.onGestureNavigationChanged$lambda$0((DrugsWithRecentChangesActivity) this.target, (Boolean) obj);
            case 4:
                return UpdatedSmpcsActivity.updateNavigationBarForGesture$lambda$3((UpdatedSmpcsActivity) this.target, (Boolean) obj);
            default:
                return UpdatedSmpcsFragment.createViewModel$lambda$0((String) this.target, (UpdatedSmpcsViewModel.Factory) obj);
        }
    }
}
