/*
 * Supplies, as a boxed Boolean, the value returned by KeyModule.provide on
 * InteractionResolverAlternativesViewModel_HiltModules. The factory has no state, so one shared
 * instance is handed out through a holder class.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionResolverAlternativesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The JVM initializes INSTANCE only when create first touches this holder, and class
     * initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        static final InteractionResolverAlternativesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverAlternativesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static InteractionResolverAlternativesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InteractionResolverAlternativesViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // provide is called again on every get. Boolean.valueOf returns the shared TRUE or FALSE
        // object, so no new Boolean is allocated.
        return Boolean.valueOf(provide());
    }
}
