package com.fenritra.drugs.interactions.di;

import android.content.Context;

import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;

import ma.c_2;

/**
 * Obtains the interactions database from InteractionDatabaseModule, using the Context supplied at
 * call time.
 */
public final class InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory implements c_2 {
    private final c_2 contextProvider;

    private InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory create(c_2 contextProvider) {
        return new InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory(contextProvider);
    }

    public static InteractionsDrugsDatabase provideInteractionsDrugsDatabase(Context context) {
        InteractionsDrugsDatabase interactionsDrugsDatabase = InteractionDatabaseModule.INSTANCE.provideInteractionsDrugsDatabase(context);
        h6.c_2.c(interactionsDrugsDatabase);
        return interactionsDrugsDatabase;
    }

    @Override
    public InteractionsDrugsDatabase get() {
        // Nothing is cached here. Repeated get() calls each ask the module for a database again.
        return provideInteractionsDrugsDatabase((Context) this.contextProvider.get());
    }
}
