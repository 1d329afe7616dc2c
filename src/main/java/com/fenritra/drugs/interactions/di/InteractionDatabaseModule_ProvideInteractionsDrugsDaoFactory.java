/*
 * Derives an InteractionsDrugsDao from an InteractionsDrugsDatabase: get() resolves the database
 * provider, InteractionDatabaseModule.INSTANCE turns that database into the DAO, and the result is
 * checked for null before it is returned.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.InteractionsDrugsDao;
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;

public final class InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory implements Factory {
    /**
     * Resolved on every get(), so each DAO request also requests a database; whether that yields
     * the same database object depends on the provider's scope.
     */
    private final Provider databaseProvider;

    private InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory create(Provider databaseProvider) {
        return new InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory(databaseProvider);
    }

    public static InteractionsDrugsDao provideInteractionsDrugsDao(InteractionsDrugsDatabase interactionsDrugsDatabase) {
        InteractionsDrugsDao interactionsDrugsDao = InteractionDatabaseModule.INSTANCE.provideInteractionsDrugsDao(interactionsDrugsDatabase);
        // A null DAO from the module throws here instead of reaching the local data source that
        // depends on it.
        Preconditions.checkNotNullFromProvides(interactionsDrugsDao);
        return interactionsDrugsDao;
    }

    @Override
    public InteractionsDrugsDao get() {
        return provideInteractionsDrugsDao((InteractionsDrugsDatabase) this.databaseProvider.get());
    }
}
