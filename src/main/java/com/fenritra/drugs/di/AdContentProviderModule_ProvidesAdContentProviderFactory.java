/*
 * Builds an AdContentProvider for the dependency graph by handing a Context to a method on a
 * supplied AdContentProviderModule instance. create() stores the module and the Context provider.
 * Each get() then pulls a Context and calls the static providesAdContentProvider, which turns a
 * null result into an error.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.contentProvider.AdContentProvider;

public final class AdContentProviderModule_ProvidesAdContentProviderFactory implements Factory<AdContentProvider> {
  private final AdContentProviderModule module;

  private final Provider<Context> contextProvider;

  private AdContentProviderModule_ProvidesAdContentProviderFactory(
      AdContentProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdContentProvider get() {
    return providesAdContentProvider(module, contextProvider.get());
  }

  public static AdContentProviderModule_ProvidesAdContentProviderFactory create(
      AdContentProviderModule module, Provider<Context> contextProvider) {
    return new AdContentProviderModule_ProvidesAdContentProviderFactory(module, contextProvider);
  }

  public static AdContentProvider providesAdContentProvider(AdContentProviderModule instance,
      Context context) {
    AdContentProvider provider = instance.providesAdContentProvider(context);
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
