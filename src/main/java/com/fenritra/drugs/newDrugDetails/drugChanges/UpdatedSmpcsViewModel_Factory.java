/*
 * Builds an UpdatedSmpcsViewModel from a drug id given per call plus an I/O coroutine dispatcher
 * and three services taken from providers. create wraps the providers, get reads each provider
 * once per call and hands everything to newInstance, which calls the view model constructor
 * directly.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class UpdatedSmpcsViewModel_Factory {
    private final Provider ioDispatcherProvider;

    private final Provider getDrugSmpcsRecentChangesUseCaseProvider;

    private final Provider getUserEntitlementsUseCaseProvider;

    private final Provider analyticsUtilProvider;

    private UpdatedSmpcsViewModel_Factory(
            Provider ioDispatcherProvider,
            Provider getDrugSmpcsRecentChangesUseCaseProvider,
            Provider getUserEntitlementsUseCaseProvider,
            Provider analyticsUtilProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getDrugSmpcsRecentChangesUseCaseProvider = getDrugSmpcsRecentChangesUseCaseProvider;
        this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    /**
     * drugId comes from the caller rather than a provider, so each call can target a different
     * drug; every call builds a new instance, so calling get with the same id twice gives two
     * separate view models.
     */
    public UpdatedSmpcsViewModel get(String drugId) {
        return newInstance(
                drugId,
                (CoroutineDispatcher) ioDispatcherProvider.get(),
                (GetDrugSmpcsRecentChangesUseCase) getDrugSmpcsRecentChangesUseCaseProvider.get(),
                (GetUserEntitlementsUseCase) getUserEntitlementsUseCaseProvider.get(),
                (AnalyticsUtil) analyticsUtilProvider.get());
    }

    public static UpdatedSmpcsViewModel_Factory create(
            Provider ioDispatcherProvider,
            Provider getDrugSmpcsRecentChangesUseCaseProvider,
            Provider getUserEntitlementsUseCaseProvider,
            Provider analyticsUtilProvider) {
        return new UpdatedSmpcsViewModel_Factory(ioDispatcherProvider, getDrugSmpcsRecentChangesUseCaseProvider, getUserEntitlementsUseCaseProvider, analyticsUtilProvider);
    }

    /**
     * Static so callers already holding the dependencies can build the view model without any
     * providers; the argument order matches the view model constructor.
     */
    public static UpdatedSmpcsViewModel newInstance(String drugId, CoroutineDispatcher ioDispatcher,
            GetDrugSmpcsRecentChangesUseCase getDrugSmpcsRecentChangesUseCase,
            GetUserEntitlementsUseCase getUserEntitlementsUseCase, AnalyticsUtil analyticsUtil) {
        return new UpdatedSmpcsViewModel(drugId, ioDispatcher, getDrugSmpcsRecentChangesUseCase, getUserEntitlementsUseCase, analyticsUtil);
    }
}
