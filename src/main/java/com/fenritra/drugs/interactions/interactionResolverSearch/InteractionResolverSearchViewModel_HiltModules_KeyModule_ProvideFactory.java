/*
 * Singleton Dagger factory that exposes KeyModule.provide as a boxed Boolean. create always
 * returns the one instance in InstanceHolder. Both get and the static provide delegate to
 * KeyModule on every call.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        // Boolean.valueOf returns one of the two cached Boolean constants, so no new object is
        // made per call.
        return Boolean.valueOf(provide());
    }

    public static InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InteractionResolverSearchViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder on first use, and it does so once even if several threads
     * race, so the instance is created lazily and only once.
     */
    public static final class InstanceHolder {
        static final InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverSearchViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
