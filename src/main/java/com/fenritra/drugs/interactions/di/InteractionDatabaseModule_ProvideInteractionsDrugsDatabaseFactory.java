/*
 * Opens or obtains the InteractionsDrugsDatabase from an Android Context: get() resolves the
 * context provider and passes the context to InteractionDatabaseModule.INSTANCE, whose non-null
 * result is returned.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;

public final class InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory implements Factory {
    /**
     * Cast to Context in get(); which context is supplied depends on the binding passed to
     * create().
     */
    private final Provider contextProvider;

    private InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory create(Provider contextProvider) {
        return new InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory(contextProvider);
    }

    public static InteractionsDrugsDatabase provideInteractionsDrugsDatabase(Context context) {
        InteractionsDrugsDatabase interactionsDrugsDatabase = InteractionDatabaseModule.INSTANCE.provideInteractionsDrugsDatabase(context);
        // Throws if the module returns null, so the DAO factory can rely on a real database
        // object.
        Preconditions.checkNotNullFromProvides(interactionsDrugsDatabase);
        return interactionsDrugsDatabase;
    }

    @Override
    public InteractionsDrugsDatabase get() {
        return provideInteractionsDrugsDatabase((Context) this.contextProvider.get());
    }
}
