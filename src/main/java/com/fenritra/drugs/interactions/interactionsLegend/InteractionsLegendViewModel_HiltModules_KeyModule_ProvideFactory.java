/*
 * Singleton Dagger factory that boxes KeyModule.provide's result as a Boolean. create always
 * returns the instance held in InstanceHolder.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionsLegendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        // Boolean.valueOf reuses the cached TRUE or FALSE constant.
        return Boolean.valueOf(provide());
    }

    public static InteractionsLegendViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InteractionsLegendViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder lazily on first access, and only once even under concurrent
     * use.
     */
    public static final class InstanceHolder {
        static final InteractionsLegendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionsLegendViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
