package com.fenritra.drugs.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;
import com.fenritra.drugs.data.repository.ProfessionsRepository;

import ma.c_2;

/**
 * Supplies a ProfessionsRepository through
 * ProfessionsRepositoryModule.INSTANCE.providesCmeRepository. Every get() asks all three fields
 * again and calls the module afresh.
 */
public final class ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 preferencesProvider;
    private final c_2 professionsDataSourceProvider;

    /**
     * The Context, SharedPreferences and ProfessionsDataSource fields are all typed c_2, so only
     * argument order ties each one to its cast in get(). Keep create, this constructor and get()
     * in the same order.
     */
    private ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(c_2 contextProvider, c_2 preferencesProvider, c_2 professionsDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.professionsDataSourceProvider = professionsDataSourceProvider;
    }

    public static ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory create(c_2 contextProvider, c_2 preferencesProvider, c_2 professionsDataSourceProvider) {
        return new ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory(contextProvider, preferencesProvider, professionsDataSourceProvider);
    }

    public static ProfessionsRepository providesCmeRepository(Context context, SharedPreferences sharedPreferences, ProfessionsDataSource professionsDataSource) {
        ProfessionsRepository providesCmeRepository = ProfessionsRepositoryModule.INSTANCE.providesCmeRepository(context, sharedPreferences, professionsDataSource);
        h6.c_2.c(providesCmeRepository);
        return providesCmeRepository;
    }

    @Override // ma.c_2
    public ProfessionsRepository get() {
        return providesCmeRepository((Context) this.contextProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (ProfessionsDataSource) this.professionsDataSourceProvider.get());
    }
}
