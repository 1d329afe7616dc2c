package com.fenritra.drugs.di;

import android.content.SharedPreferences;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;

import ma.c_2;

/**
 * This class keeps no use case instance. Every get() reads SharedPreferences from the provider and
 * goes back to the module.
 */
public final class UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory implements c_2 {
  private final UseCasesModule module;

  private final c_2 sharedPreferencesProvider;

  private  UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(UseCasesModule module,
      c_2 sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetUserEntitlementsUseCase get() {
    // The provider must yield SharedPreferences. Any other type fails this cast only when get() is
    // called.
    return pricedeGetUserEntitlementsUseCase(module, (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static  UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory create(
      UseCasesModule module, c_2 sharedPreferencesProvider) {
    return new  UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(module, sharedPreferencesProvider);
  }

  public static GetUserEntitlementsUseCase pricedeGetUserEntitlementsUseCase(UseCasesModule instance,
      SharedPreferences sharedPreferences) {
    GetUserEntitlementsUseCase useCase = instance.pricedeGetUserEntitlementsUseCase(sharedPreferences);
    h6.c_2.c(useCase);
    return useCase;
  }
}
