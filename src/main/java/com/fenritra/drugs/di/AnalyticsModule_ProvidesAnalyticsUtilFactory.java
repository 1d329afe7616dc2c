/*
 * Supplies AnalyticsUtil from a Context. create() stores the Context provider. Each get() fetches
 * a Context from it and passes it to the static providesAnalyticsUtil, which calls the module's
 * INSTANCE and throws NullPointerException on a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.utils.AnalyticsUtil;

public final class AnalyticsModule_ProvidesAnalyticsUtilFactory implements Factory<AnalyticsUtil> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_ProvidesAnalyticsUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsUtil get() {
    // Nothing is cached here, so every get() runs the module method again with a freshly requested
    // Context.
    return providesAnalyticsUtil(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsUtilFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAnalyticsUtilFactory(contextProvider);
  }

  public static AnalyticsUtil providesAnalyticsUtil(Context context) {
    AnalyticsUtil util = AnalyticsModule.INSTANCE.providesAnalyticsUtil(context);
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
