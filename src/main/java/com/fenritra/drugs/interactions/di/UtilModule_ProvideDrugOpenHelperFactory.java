/*
 * Creates a DrugOpenHelper by passing a GetDrugInfoUseCase, taken from a Provider on each get(),
 * to UtilModule.provideDrugOpenHelper. Instances exist only through create(), and the result is
 * checked for null before it is returned.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;

public final class UtilModule_ProvideDrugOpenHelperFactory implements Factory {
    /**
     * The Provider is raw. Its value is cast to GetDrugInfoUseCase in get(), so a wrong type fails
     * there.
     */
    private final Provider getDrugInfoUseCaseProvider;
    private final UtilModule module;

    private UtilModule_ProvideDrugOpenHelperFactory(UtilModule utilModule, Provider provider) {
        this.module = utilModule;
        this.getDrugInfoUseCaseProvider = provider;
    }

    @Override
    public DrugOpenHelper get() {
        return provideDrugOpenHelper(this.module, (GetDrugInfoUseCase) this.getDrugInfoUseCaseProvider.get());
    }

    public static UtilModule_ProvideDrugOpenHelperFactory create(UtilModule utilModule, Provider provider) {
        return new UtilModule_ProvideDrugOpenHelperFactory(utilModule, provider);
    }

    public static DrugOpenHelper provideDrugOpenHelper(UtilModule utilModule, GetDrugInfoUseCase getDrugInfoUseCase) {
        DrugOpenHelper provideDrugOpenHelper = utilModule.provideDrugOpenHelper(getDrugInfoUseCase);
        // Throws NullPointerException when the module method returns null.
        Preconditions.checkNotNullFromProvides(provideDrugOpenHelper);
        return provideDrugOpenHelper;
    }
}
