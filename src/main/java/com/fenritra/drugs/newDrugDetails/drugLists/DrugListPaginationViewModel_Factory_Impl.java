package com.fenritra.drugs.newDrugDetails.drugLists;

public final class DrugListPaginationViewModel_Factory_Impl implements DrugListPaginationViewModel.Factory {
    private final DrugListPaginationViewModel_Factory delegateFactory;

    public DrugListPaginationViewModel_Factory_Impl(DrugListPaginationViewModel_Factory drugListPaginationViewModel_Factory) {
        this.delegateFactory = drugListPaginationViewModel_Factory;
    }

    /**
     * Both methods build an identical wrapper around a new impl and differ only in their declared
     * return type.
     */
    public static ob.a_2 create(DrugListPaginationViewModel_Factory drugListPaginationViewModel_Factory) {
        return new E7.b_2(new DrugListPaginationViewModel_Factory_Impl(drugListPaginationViewModel_Factory), 4);
    }

    public static ma.c_2 createFactoryProvider(DrugListPaginationViewModel_Factory drugListPaginationViewModel_Factory) {
        return new E7.b_2(new DrugListPaginationViewModel_Factory_Impl(drugListPaginationViewModel_Factory), 4);
    }

    @Override
    public DrugListPaginationViewModel create(DrugListPaginationViewModel.DrugListType drugListType) {
        return this.delegateFactory.get(drugListType);
    }
}
