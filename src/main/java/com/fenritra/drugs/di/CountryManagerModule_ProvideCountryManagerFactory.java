/*
 * Supplies CountryManager from a Context through a supplied CountryManagerModule instance.
 * create() stores both. get() resolves a Context and calls provideCountryManager, which asks the
 * module and throws when it returns null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

public final class CountryManagerModule_ProvideCountryManagerFactory implements Factory<CountryManager> {
  /**
   * This is an instance rather than a static INSTANCE, so the module object passed to create()
   * decides what is built.
   */
  private final CountryManagerModule module;

  private final Provider<Context> contextProvider;

  private CountryManagerModule_ProvideCountryManagerFactory(CountryManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryManager get() {
    return provideCountryManager(module, contextProvider.get());
  }

  public static CountryManagerModule_ProvideCountryManagerFactory create(
      CountryManagerModule module, Provider<Context> contextProvider) {
    return new CountryManagerModule_ProvideCountryManagerFactory(module, contextProvider);
  }

  public static CountryManager provideCountryManager(CountryManagerModule instance,
      Context context) {
    CountryManager manager = instance.provideCountryManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
