/*
 * Supplies the AppsFlyerLib object from a Context. create() keeps the Context provider. get()
 * resolves a Context and hands it to providesAppsflyer, which asks the module's static INSTANCE
 * and refuses a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

public final class AnalyticsModule_ProvidesAppsflyerFactory implements Factory<AppsFlyerLib> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_ProvidesAppsflyerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerLib get() {
    return providesAppsflyer(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAppsflyerFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAppsflyerFactory(contextProvider);
  }

  /**
   * Can be called directly with a Context, skipping the provider, and it applies the same null
   * check that get() relies on.
   */
  public static AppsFlyerLib providesAppsflyer(Context context) {
    AppsFlyerLib lib = AnalyticsModule.INSTANCE.providesAppsflyer(context);
    Preconditions.checkNotNullFromProvides(lib);
    return lib;
  }
}
