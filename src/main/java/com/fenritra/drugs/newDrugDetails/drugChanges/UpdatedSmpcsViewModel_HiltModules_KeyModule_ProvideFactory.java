/*
 * Supplies KeyModule's boolean through one shared instance kept in a nested holder class, created
 * on first use of create; get boxes the value from provide, which is always true.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

public final class UpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
    @Override
    public Boolean get() {
        return provide();
    }

    public static UpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return UpdatedSmpcsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final UpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
