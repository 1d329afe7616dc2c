package com.fenritra.drugs.di;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;

import ma.c_2;

/**
 * Nothing is cached here. Each get() reads the repository provider again and asks the module for
 * the use case.
 */
public final class  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory implements c_2 {
  private final UseCasesModule module;

  private final c_2 purchasingRepositoryProvider;

  private  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(UseCasesModule module,
      c_2 purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetPlacementOfferingUseCase get() {
    // The provider must yield a PurchasingRepository. Otherwise this cast throws a
    // ClassCastException at call time, not when create() runs.
    return pricedeGetPlacementOfferingUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory create(
      UseCasesModule module, c_2 purchasingRepositoryProvider) {
    return new  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetPlacementOfferingUseCase pricedeGetPlacementOfferingUseCase(UseCasesModule instance,
      PurchasingRepository purchasingRepository) {
    GetPlacementOfferingUseCase useCase = instance.pricedeGetPlacementOfferingUseCase(purchasingRepository);
    h6.c_2.c(useCase);
    return useCase;
  }
}
