/*
 * Supplies GetUserEntitlementsUseCase to a Dagger graph by reading a SharedPreferences instance
 * from the stored provider on each get call and passing it to the module's
 * pricedeGetUserEntitlementsUseCase method, refusing a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;

public final class UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory implements Factory {
  private final UseCasesModule module;

  private final Provider sharedPreferencesProvider;

  private  UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(UseCasesModule module,
      Provider sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetUserEntitlementsUseCase get() {
    // Casts the untyped provider's value; anything other than SharedPreferences throws
    // ClassCastException here.
    return pricedeGetUserEntitlementsUseCase(module, (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static  UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory create(
      UseCasesModule module, Provider sharedPreferencesProvider) {
    return new  UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static entry point that needs no factory instance; get routes through it after resolving the
   * preferences.
   */
  public static GetUserEntitlementsUseCase pricedeGetUserEntitlementsUseCase(UseCasesModule instance,
      SharedPreferences sharedPreferences) {
    GetUserEntitlementsUseCase useCase = instance.pricedeGetUserEntitlementsUseCase(sharedPreferences);
    // Turns a null from the module into a NullPointerException at the point of provision.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
