/*
 * Adapts the factory to the view model's own Factory interface, so code holding that interface can
 * ask for a view model by list type. Each create call is passed unchanged to the delegate's get.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DrugListPaginationViewModel_Factory_Impl implements DrugListPaginationViewModel.Factory {
    private final DrugListPaginationViewModel_Factory delegateFactory;

    public DrugListPaginationViewModel_Factory_Impl(DrugListPaginationViewModel_Factory drugListPaginationViewModel_Factory) {
        this.delegateFactory = drugListPaginationViewModel_Factory;
    }

    /**
     * Both static helpers wrap a new adapter in an InstanceFactory, so every lookup through the
     * returned provider yields that same adapter; they differ only in the provider type returned.
     */
    public static javax.inject.Provider create(DrugListPaginationViewModel_Factory drugListPaginationViewModel_Factory) {
        return InstanceFactory.create(new DrugListPaginationViewModel_Factory_Impl(drugListPaginationViewModel_Factory));
    }

    public static Provider createFactoryProvider(DrugListPaginationViewModel_Factory drugListPaginationViewModel_Factory) {
        return InstanceFactory.create(new DrugListPaginationViewModel_Factory_Impl(drugListPaginationViewModel_Factory));
    }

    @Override
    public DrugListPaginationViewModel create(DrugListPaginationViewModel.DrugListType drugListType) {
        return this.delegateFactory.get(drugListType);
    }
}
