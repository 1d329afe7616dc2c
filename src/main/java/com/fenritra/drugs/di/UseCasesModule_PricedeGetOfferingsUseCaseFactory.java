package com.fenritra.drugs.di;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import ma.c_2;

/**
 * The repository provider is read on every get() call. This class caches nothing, so whether
 * instances are reused depends on the provider and the module.
 */
public final class  UseCasesModule_PricedeGetOfferingsUseCaseFactory implements c_2 {
  private final UseCasesModule module;

  private final c_2 purchasingRepositoryProvider;

  private  UseCasesModule_PricedeGetOfferingsUseCaseFactory(UseCasesModule module,
      c_2 purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetOfferingsUseCase get() {
    // The provider must yield a PurchasingRepository. Any other type fails this cast with a
    // ClassCastException at call time.
    return pricedeGetOfferingsUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static  UseCasesModule_PricedeGetOfferingsUseCaseFactory create(UseCasesModule module,
      c_2 purchasingRepositoryProvider) {
    return new  UseCasesModule_PricedeGetOfferingsUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetOfferingsUseCase pricedeGetOfferingsUseCase(UseCasesModule instance,
      PurchasingRepository purchasingRepository) {
    GetOfferingsUseCase useCase = instance.pricedeGetOfferingsUseCase(purchasingRepository);
    h6.c_2.c(useCase);
    return useCase;
  }
}
