package com.fenritra.drugs.useCases;

import com.fenritra.drugs.data.repository.PurchasingRepository;

import ma.c_2;

/**
 * Builds GetOfferingsUseCase around the PurchasingRepository. Every get() constructs a new
 * instance.
 */
public final class GetOfferingsUseCase_Factory implements c_2 {
    private final c_2 purchasingRepositoryProvider;

    @Override
    public GetOfferingsUseCase get() {
        return newInstance((PurchasingRepository) this.purchasingRepositoryProvider.get());
    }

    private GetOfferingsUseCase_Factory(c_2 provider) {
        this.purchasingRepositoryProvider = provider;
    }

    public static GetOfferingsUseCase_Factory create(c_2 provider) {
        return new GetOfferingsUseCase_Factory(provider);
    }

    public static GetOfferingsUseCase newInstance(PurchasingRepository purchasingRepository) {
        return new GetOfferingsUseCase(purchasingRepository);
    }
}
