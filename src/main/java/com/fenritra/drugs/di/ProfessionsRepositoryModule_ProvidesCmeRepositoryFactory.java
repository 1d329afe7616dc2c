/*
 * Supplies the ProfessionsRepository that ProfessionsRepositoryModule.providesCmeRepository builds
 * from a Context, SharedPreferences and a ProfessionsDataSource. create wraps three providers.
 * Each get() reads all three, casts them and passes them to the static method, which calls the
 * module and rejects a null result. The factory keeps no repository between calls, so every get()
 * reaches the module again.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;
import com.fenritra.drugs.data.repository.ProfessionsRepository;

public final class ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory implements Factory {
    private final Provider contextProvider;
    private final Provider preferencesProvider;
    private final Provider professionsDataSourceProvider;

    /**
     * The Context, SharedPreferences and ProfessionsDataSource fields are all typed Provider, so only
     * argument order ties each one to its cast in get(). Keep create, this constructor and get()
     * in the same order.
     */
    private ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(Provider contextProvider, Provider preferencesProvider, Provider professionsDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.professionsDataSourceProvider = professionsDataSourceProvider;
    }

    public static ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory create(Provider contextProvider, Provider preferencesProvider, Provider professionsDataSourceProvider) {
        return new ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(contextProvider, preferencesProvider, professionsDataSourceProvider);
    }

    /**
     * Static form for when the three dependencies are already resolved. The module's result passes
     * through checkNotNullFromProvides, which throws a NullPointerException on null, so callers
     * never receive null.
     */
    public static ProfessionsRepository providesCmeRepository(Context context, SharedPreferences sharedPreferences, ProfessionsDataSource professionsDataSource) {
        ProfessionsRepository providesCmeRepository = ProfessionsRepositoryModule.INSTANCE.providesCmeRepository(context, sharedPreferences, professionsDataSource);
        Preconditions.checkNotNullFromProvides(providesCmeRepository);
        return providesCmeRepository;
    }

    @Override // dagger.internal.Factory
    public ProfessionsRepository get() {
        // Every call runs each provider's get(), left to right: context, then preferences, then
        // the data source. A provider that yields the wrong type fails here with a
        // ClassCastException.
        return providesCmeRepository((Context) this.contextProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (ProfessionsDataSource) this.professionsDataSourceProvider.get());
    }
}
