/*
 * Supplies GetOfferingsUseCase to a Dagger graph. create stores the module and a
 * PurchasingRepository provider, and each get call pulls a repository from that provider and
 * passes it to the module's pricedeGetOfferingsUseCase method, rejecting a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

public final class  UseCasesModule_PricedeGetOfferingsUseCaseFactory implements Factory {
  private final UseCasesModule module;

  private final Provider purchasingRepositoryProvider;

  private  UseCasesModule_PricedeGetOfferingsUseCaseFactory(UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetOfferingsUseCase get() {
    // The provider is untyped, so this cast throws ClassCastException if it yields anything other
    // than a PurchasingRepository.
    return pricedeGetOfferingsUseCase(module, (PurchasingRepository) purchasingRepositoryProvider.get());
  }

  public static  UseCasesModule_PricedeGetOfferingsUseCaseFactory create(UseCasesModule module,
      Provider purchasingRepositoryProvider) {
    return new  UseCasesModule_PricedeGetOfferingsUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetOfferingsUseCase pricedeGetOfferingsUseCase(UseCasesModule instance,
      PurchasingRepository purchasingRepository) {
    GetOfferingsUseCase useCase = instance.pricedeGetOfferingsUseCase(purchasingRepository);
    // Throws NullPointerException when the module method returns null, so get never hands back a
    // null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
