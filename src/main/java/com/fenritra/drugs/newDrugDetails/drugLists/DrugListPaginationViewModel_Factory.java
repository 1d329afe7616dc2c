/*
 * Builds DrugListPaginationViewModel instances that need a list type known only at runtime
 * together with a repository taken from the dependency graph. get pairs the caller's type with a
 * fresh lookup from the repository provider, while newInstance lets a caller supply both values
 * directly.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.DrugRepository;

public final class DrugListPaginationViewModel_Factory {
    private final Provider drugRepositoryProvider;

    private DrugListPaginationViewModel_Factory(Provider provider) {
        this.drugRepositoryProvider = provider;
    }

    public static DrugListPaginationViewModel_Factory create(Provider provider) {
        return new DrugListPaginationViewModel_Factory(provider);
    }

    public static DrugListPaginationViewModel newInstance(DrugListPaginationViewModel.DrugListType drugListType, DrugRepository drugRepository) {
        return new DrugListPaginationViewModel(drugListType, drugRepository);
    }

    public DrugListPaginationViewModel get(DrugListPaginationViewModel.DrugListType drugListType) {
        return newInstance(drugListType, (DrugRepository) this.drugRepositoryProvider.get());
    }
}
