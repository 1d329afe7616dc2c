/*
 * Builds GetPlacementOfferingUseCase for a Dagger graph. A PurchasingRepository is fetched from
 * the stored provider on every get call and handed to the module's
 * pricedeGetPlacementOfferingUseCase method, whose result must not be null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;

public final class  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory implements Factory {
  private final UseCasesModule module;

  private final Provider purchasingRepositoryProvider;

  private  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetPlacementOfferingUseCase get() {
    // A fresh provider call happens on each get, and a value of the wrong type fails this cast
    // with ClassCastException.
    return pricedeGetPlacementOfferingUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory create(
      UseCasesModule module, Provider purchasingRepositoryProvider) {
    return new  UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(module, purchasingRepositoryProvider);
  }

  /**
   * Being static, this can build the use case straight from a module and repository without a
   * factory instance; get delegates here.
   */
  public static GetPlacementOfferingUseCase pricedeGetPlacementOfferingUseCase(UseCasesModule instance,
      PurchasingRepository purchasingRepository) {
    GetPlacementOfferingUseCase useCase = instance.pricedeGetPlacementOfferingUseCase(purchasingRepository);
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
