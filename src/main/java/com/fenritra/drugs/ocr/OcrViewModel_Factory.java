/*
 * Creates OcrViewModel from seven Provider sources held in fields. get() asks each Provider for a
 * value, casts it to the expected type and passes all seven to newInstance, which calls the
 * OcrViewModel constructor. Every get() call therefore produces a new view model, while whether
 * the dependencies themselves are shared depends on the Providers.
 */
package com.fenritra.drugs.ocr;

import dagger.internal.Provider;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.GetSearchByImageUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.useCases.GetDrugsSearchByImageUseCase;
import com.fenritra.drugs.useCases.GetIcdSearchByImage;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class OcrViewModel_Factory implements Provider {

    /**
     * Arguments are positional and must follow the field order: SaveIxDrugUseCase,
     * GetSearchByImageUseCase, GetDrugsSearchByImageUseCase, GetIcdSearchByImage,
     * GetUserEntitlementsUseCase, AnalyticsUtil, then ConfigCatWrapper. A Provider in the wrong
     * slot fails only later, at its cast in get().
     */
    public static OcrViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new OcrViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Skips the Providers entirely, for callers that already hold all seven dependencies.
     */
    public static OcrViewModel newInstance(SaveIxDrugUseCase saveIxDrugUseCase, GetSearchByImageUseCase getSearchByImageUseCase, GetDrugsSearchByImageUseCase getDrugsSearchByImageUseCase, GetIcdSearchByImage getIcdSearchByImage, GetUserEntitlementsUseCase getUserEntitlementsUseCase, AnalyticsUtil analyticsUtil, ConfigCatWrapper configCatWrapper) {
        return new OcrViewModel(saveIxDrugUseCase, getSearchByImageUseCase, getDrugsSearchByImageUseCase, getIcdSearchByImage, getUserEntitlementsUseCase, analyticsUtil, configCatWrapper);
    }

    /**
     * Providers are read in constructor-argument order, so if one of them throws, the ones after
     * it are never asked.
     */
    @Override
    public OcrViewModel get() {
        return newInstance((SaveIxDrugUseCase) this.saveIxDrugUseCaseProvider.get(), (GetSearchByImageUseCase) this.getSearchByImageUseCaseProvider.get(), (GetDrugsSearchByImageUseCase) this.getDrugsSearchByImageUseCaseProvider.get(), (GetIcdSearchByImage) this.getIcdSearchByImageProvider.get(), (GetUserEntitlementsUseCase) this.getUserEntitlementsUseCaseProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }

    private final Provider saveIxDrugUseCaseProvider;
    private final Provider getSearchByImageUseCaseProvider;
    private final Provider getDrugsSearchByImageUseCaseProvider;
    private final Provider getIcdSearchByImageProvider;
    private final Provider getUserEntitlementsUseCaseProvider;
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;

    private OcrViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.saveIxDrugUseCaseProvider = provider;
        this.getSearchByImageUseCaseProvider = provider2;
        this.getDrugsSearchByImageUseCaseProvider = provider3;
        this.getIcdSearchByImageProvider = provider4;
        this.getUserEntitlementsUseCaseProvider = provider5;
        this.analyticsUtilProvider = provider6;
        this.configCatWrapperProvider = provider7;
    }
}
