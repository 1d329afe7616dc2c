/*
 * Supplies the constant true from KeyModule.provide as a Dagger Factory. The factory keeps no
 * state, so one shared instance serves every caller.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugsWithUpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * Holder-class idiom: INSTANCE is created when InstanceHolder is first initialised, on the
     * first create() call, and the JVM's class initialisation makes that happen once.
     */
    public static final class InstanceHolder {
        static final DrugsWithUpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugsWithUpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DrugsWithUpdatedSmpcsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DrugsWithUpdatedSmpcsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
