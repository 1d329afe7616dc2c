package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.model.RegistrationModel;

import ma.c_2;

/**
 * Supplies a RegistrationModel from a Context through RegistrationModule.INSTANCE. Every get()
 * reads the context field and calls the module again, with no caching in this class.
 */
public final class RegistrationModule_ProvidesRegistrationModuleFactory implements c_2 {
    private final c_2 contextProvider;

    private RegistrationModule_ProvidesRegistrationModuleFactory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RegistrationModule_ProvidesRegistrationModuleFactory create(c_2 contextProvider) {
        return new RegistrationModule_ProvidesRegistrationModuleFactory(contextProvider);
    }

    /**
     * Lets a caller that already holds a Context build the model without a factory instance.
     */
    public static RegistrationModel providesRegistrationModule(Context context) {
        RegistrationModel providesRegistrationModule = RegistrationModule.INSTANCE.providesRegistrationModule(context);
        h6.c_2.c(providesRegistrationModule);
        return providesRegistrationModule;
    }

    @Override // ma.c_2
    public RegistrationModel get() {
        return providesRegistrationModule((Context) this.contextProvider.get());
    }
}
