/*
 * Supplies a ConfigCatWrapper built from a Context. create() stores the Context provider. Each
 * get() resolves a Context and passes it to providesConfigCatWrapper, which calls the module's
 * static INSTANCE and throws on null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

/**
 * The automatic paywall limits and locations factories ask for this same type through their
 * Provider<ConfigCatWrapper> fields.
 */
public final class AnalyticsModule_ProvidesConfigCatWrapperFactory implements Factory<ConfigCatWrapper> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_ProvidesConfigCatWrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigCatWrapper get() {
    return providesConfigCatWrapper(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesConfigCatWrapperFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesConfigCatWrapperFactory(contextProvider);
  }

  public static ConfigCatWrapper providesConfigCatWrapper(Context context) {
    ConfigCatWrapper wrapper = AnalyticsModule.INSTANCE.providesConfigCatWrapper(context);
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
