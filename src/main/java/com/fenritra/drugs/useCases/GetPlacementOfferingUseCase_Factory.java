package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import ma.c_2;

/**
 * Builds GetPlacementOfferingUseCase around the PurchasingRepository. Every get() constructs a new
 * instance.
 */
public final class GetPlacementOfferingUseCase_Factory implements c_2 {
    private final c_2 purchasingRepositoryProvider;

    @Override
    public GetPlacementOfferingUseCase get() {
        return newInstance((PurchasingRepository) this.purchasingRepositoryProvider.get());
    }

    private GetPlacementOfferingUseCase_Factory(c_2 provider) {
        this.purchasingRepositoryProvider = provider;
    }

    public static GetPlacementOfferingUseCase_Factory create(c_2 provider) {
        return new GetPlacementOfferingUseCase_Factory(provider);
    }

    public static GetPlacementOfferingUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetPlacementOfferingUseCase(purchasingRepository);
    }
}
