/*
 * Creates GetOfferingsUseCase for Dagger from a single PurchasingRepository provider. get()
 * resolves the repository each time and builds a new use case through newInstance().
 */
package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOfferingsUseCase_Factory implements Factory<GetOfferingsUseCase> {
    private final Provider purchasingRepositoryProvider;

    @Override
    public GetOfferingsUseCase get() {
        return newInstance((PurchasingRepository) this.purchasingRepositoryProvider.get());
    }

    private GetOfferingsUseCase_Factory(Provider provider) {
        this.purchasingRepositoryProvider = provider;
    }

    public static GetOfferingsUseCase_Factory create(Provider provider) {
        return new GetOfferingsUseCase_Factory(provider);
    }

    /**
     * Lets a caller build the use case from a repository it already holds, without a provider.
     */
    public static GetOfferingsUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetOfferingsUseCase(purchasingRepository);
    }
}
