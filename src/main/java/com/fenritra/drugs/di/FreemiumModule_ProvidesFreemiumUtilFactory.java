package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.utils.IFreemiumUtil;

import checks.ProvisionChecks;

import inject.DependencyProvider;

/**
 * Supplies IFreemiumUtil built from whatever Context its provider yields. The Context is fetched
 * again on every get().
 */
public final class FreemiumModule_ProvidesFreemiumUtilFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  @Override
  public IFreemiumUtil get() {
    return providesFreemiumUtil((Context) contextProvider.get());
  }

  private FreemiumModule_ProvidesFreemiumUtilFactory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FreemiumModule_ProvidesFreemiumUtilFactory create(DependencyProvider contextProvider) {
    return new FreemiumModule_ProvidesFreemiumUtilFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The module's result goes through
   * ProvisionChecks first.
   */
  public static IFreemiumUtil providesFreemiumUtil(Context context) {
    IFreemiumUtil util = FreemiumModule.INSTANCE.providesFreemiumUtil(context);
    ProvisionChecks.checkProvided(util);
    return util;
  }
}
