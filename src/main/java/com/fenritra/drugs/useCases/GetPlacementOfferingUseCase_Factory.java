/*
 * Supplies GetPlacementOfferingUseCase to Dagger by wrapping one PurchasingRepository provider.
 * create() stores it, and each get() resolves it and constructs a fresh use case through
 * newInstance().
 */
package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPlacementOfferingUseCase_Factory implements Factory<GetPlacementOfferingUseCase> {
    private final Provider purchasingRepositoryProvider;

    @Override
    public GetPlacementOfferingUseCase get() {
        // The provider's value is cast to PurchasingRepository here, so a wrongly typed binding
        // fails on the first get().
        return newInstance((PurchasingRepository) this.purchasingRepositoryProvider.get());
    }

    private GetPlacementOfferingUseCase_Factory(Provider provider) {
        this.purchasingRepositoryProvider = provider;
    }

    public static GetPlacementOfferingUseCase_Factory create(Provider provider) {
        return new GetPlacementOfferingUseCase_Factory(provider);
    }

    public static GetPlacementOfferingUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetPlacementOfferingUseCase(purchasingRepository);
    }
}
