/*
 * Supplies the RegistrationModel that RegistrationModule produces from a Context. create stores
 * the context provider, and every get() resolves it again and calls the static method. That method
 * forwards to RegistrationModule.INSTANCE and throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.model.RegistrationModel;

public final class RegistrationModule_ProvidesRegistrationModuleFactory implements Factory {
    private final Provider contextProvider;

    private RegistrationModule_ProvidesRegistrationModuleFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RegistrationModule_ProvidesRegistrationModuleFactory create(Provider contextProvider) {
        return new RegistrationModule_ProvidesRegistrationModuleFactory(contextProvider);
    }

    public static RegistrationModel providesRegistrationModule(Context context) {
        RegistrationModel providesRegistrationModule = RegistrationModule.INSTANCE.providesRegistrationModule(context);
        Preconditions.checkNotNullFromProvides(providesRegistrationModule);
        return providesRegistrationModule;
    }

    @Override // dagger.internal.Factory
    public RegistrationModel get() {
        // The Context is fetched afresh on each call, and this factory holds no model between
        // calls.
        return providesRegistrationModule((Context) this.contextProvider.get());
    }
}
