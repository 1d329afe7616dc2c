package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;

import ma.c_2;

/**
 * Builds a DrugOpenHelper from a GetDrugInfoUseCase, so that use case must be bound wherever this
 * helper is needed.
 */
public final class UtilModule_ProvideDrugOpenHelperFactory implements c_2 {
    private final c_2 getDrugInfoUseCaseProvider;
    private final UtilModule module;

    private UtilModule_ProvideDrugOpenHelperFactory(UtilModule utilModule, c_2 provider) {
        this.module = utilModule;
        this.getDrugInfoUseCaseProvider = provider;
    }

    @Override
    public DrugOpenHelper get() {
        // A new helper is built on every get.
        return provideDrugOpenHelper(this.module, (GetDrugInfoUseCase) this.getDrugInfoUseCaseProvider.get());
    }

    public static UtilModule_ProvideDrugOpenHelperFactory create(UtilModule utilModule, c_2 provider) {
        return new UtilModule_ProvideDrugOpenHelperFactory(utilModule, provider);
    }

    public static DrugOpenHelper provideDrugOpenHelper(UtilModule utilModule, GetDrugInfoUseCase getDrugInfoUseCase) {
        DrugOpenHelper provideDrugOpenHelper = utilModule.provideDrugOpenHelper(getDrugInfoUseCase);
        h6.c_2.c(provideDrugOpenHelper);
        return provideDrugOpenHelper;
    }
}
