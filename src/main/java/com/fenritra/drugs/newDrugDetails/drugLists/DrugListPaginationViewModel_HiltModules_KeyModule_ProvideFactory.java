/*
 * Exposes the boolean from KeyModule.provide through a provider interface. A single shared
 * instance sits in a nested holder class that the JVM initializes on first use.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

public final class DrugListPaginationViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {

    public static final class InstanceHolder {
        static final DrugListPaginationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugListPaginationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DrugListPaginationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DrugListPaginationViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boxes the result on each call; Boolean.valueOf hands back the cached instances for true and
     * false.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
