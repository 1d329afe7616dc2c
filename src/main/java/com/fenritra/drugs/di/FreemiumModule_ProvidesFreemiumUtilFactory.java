/*
 * Provides the IFreemiumUtil that FreemiumModule builds from an Android Context. The factory holds
 * one raw Context provider given to create(). Each get() resolves it, casts it to Context and
 * passes it to the static providesFreemiumUtil.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.utils.IFreemiumUtil;

public final class FreemiumModule_ProvidesFreemiumUtilFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public IFreemiumUtil get() {
    // The Context provider is consulted on every call. A provider that yields something other than
    // a Context fails here with ClassCastException.
    return providesFreemiumUtil((Context) contextProvider.get());
  }

  private FreemiumModule_ProvidesFreemiumUtilFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FreemiumModule_ProvidesFreemiumUtilFactory create(Provider contextProvider) {
    return new FreemiumModule_ProvidesFreemiumUtilFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The module's result goes through
   * Preconditions.checkNotNullFromProvides first.
   */
  public static IFreemiumUtil providesFreemiumUtil(Context context) {
    IFreemiumUtil util = FreemiumModule.INSTANCE.providesFreemiumUtil(context);
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
