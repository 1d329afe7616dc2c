/*
 * Packs eighteen data-source builders of a DrugListPaginationViewModel into one no-argument
 * function type and picks between them by kind. Each call passes the stored model and list type to
 * the matching static builder and returns whatever that builder makes. The builders come in local
 * and remote pairs for the atc, parallels-by-ingredient, imported drugs, supplement health topic,
 * supplement indication, mzz, ts, search and icd categories.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import kotlin.jvm.functions.Function0;

public final class DrugListViewModelFunction implements Function0 {
    /**
     * Picks which builder invoke calls; it is fixed at construction.
     */
    public final int kind;
    public final DrugListPaginationViewModel model;
    public final DrugListPaginationViewModel.DrugListType type;

    public DrugListViewModelFunction(DrugListPaginationViewModel drugListPaginationViewModel, DrugListPaginationViewModel.DrugListType drugListType, int i) {
        this.kind = i;
        this.model = drugListPaginationViewModel;
        this.type = drugListType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // From kind 2 onward, even kinds are the local member of each pair and odd kinds the
        // remote one; the first pair is reversed, with remote at 0 and local at 1.
        switch (this.kind) {
            case 0:
                return DrugListPaginationViewModel.atcRemoteSource_delegate$lambda$0(this.model, this.type);
            case 1:
                return DrugListPaginationViewModel.atcLocalParallelsSource_delegate$lambda$1(this.model, this.type);
            case 2:
                return DrugListPaginationViewModel.parallelsByIngredientLocalSource_delegate$lambda$2(this.model, this.type);
            case 3:
                return DrugListPaginationViewModel.parallelsByIngredientRemoteSource_delegate$lambda$3(this.model, this.type);
            case 4:
                return DrugListPaginationViewModel.importedDrugsLocalSource_delegate$lambda$4(this.model, this.type);
            case 5:
                return DrugListPaginationViewModel.importedDrugsRemoteSource_delegate$lambda$5(this.model, this.type);
            case 6:
                return DrugListPaginationViewModel.supplementHealthTopicLocalSource_delegate$lambda$6(this.model, this.type);
            case 7:
                return DrugListPaginationViewModel.supplementHealthTopicRemoteSource_delegate$lambda$7(this.model, this.type);
            case 8:
                return DrugListPaginationViewModel.supplementIndicationLocalSource_delegate$lambda$8(this.model, this.type);
            case 9:
                return DrugListPaginationViewModel.supplementIndicationRemoteSource_delegate$lambda$9(this.model, this.type);
            case 10:
                return DrugListPaginationViewModel.mzzLocalSource_delegate$lambda$10(this.model, this.type);
            case 11:
                return DrugListPaginationViewModel.mzzRemoteSource_delegate$lambda$11(this.model, this.type);
            case 12:
                return DrugListPaginationViewModel.tsLocalSource_delegate$lambda$12(this.model, this.type);
            case 13:
                return DrugListPaginationViewModel.tsRemoteSource_delegate$lambda$13(this.model, this.type);
            case 14:
                return DrugListPaginationViewModel.searchLocalSource_delegate$lambda$14(this.model, this.type);
            case 15:
                return DrugListPaginationViewModel.searchRemoteSource_delegate$lambda$15(this.model, this.type);
            case 16:
                return DrugListPaginationViewModel.icdLocalSource_delegate$lambda$16(this.model, this.type);
            // The default branch covers kind 17 and any out-of-range value, so an unexpected kind
            // builds the icd remote source instead of failing.
            default:
                return DrugListPaginationViewModel.icdRemoteSource_delegate$lambda$17(this.model, this.type);
        }
    }
}
