package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.InteractionsDrugsDao;
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;

import ma.c_2;

/**
 * Derives the DAO from the database provider, so the DAO follows whatever scope that provider
 * gives the database.
 */
public final class InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory implements c_2 {
    private final c_2 databaseProvider;

    private InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory(c_2 databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory create(c_2 databaseProvider) {
        return new InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory(databaseProvider);
    }

    public static InteractionsDrugsDao provideInteractionsDrugsDao(InteractionsDrugsDatabase interactionsDrugsDatabase) {
        InteractionsDrugsDao interactionsDrugsDao = InteractionDatabaseModule.INSTANCE.provideInteractionsDrugsDao(interactionsDrugsDatabase);
        h6.c_2.c(interactionsDrugsDao);
        return interactionsDrugsDao;
    }

    @Override
    public InteractionsDrugsDao get() {
        // The database provider is queried on each call. If it is unscoped, each DAO comes from a
        // separately obtained database.
        return provideInteractionsDrugsDao((InteractionsDrugsDatabase) this.databaseProvider.get());
    }
}
