/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, using one shared instance.
 */
package com.fenritra.drugs.interactions.drugsTab;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * Holder idiom: INSTANCE is created when create() first touches this class, and every create()
     * returns that same object.
     */
    public static final class InstanceHolder {
        static final InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // The boolean from provide() is boxed to match the Boolean return type.
        return provide();
    }

    public static InteractionDrugsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InteractionDrugsViewModel_HiltModules.KeyModule.provide();
    }
}
