/*
 * Dagger factory for ConfigCatWrapper: create stores a Context provider, and each get reads the
 * provider and passes the Context to newInstance, which builds a new wrapper every time.
 */
package com.fenritra.drugs.app.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigCatWrapper_Factory implements Factory<ConfigCatWrapper> {
  private final Provider<Context> contextProvider;

  private ConfigCatWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigCatWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigCatWrapper_Factory create(Provider<Context> contextProvider) {
    return new ConfigCatWrapper_Factory(contextProvider);
  }

  /**
   * Usable without a provider when a Context is already available.
   */
  public static ConfigCatWrapper newInstance(Context context) {
    return new ConfigCatWrapper(context);
  }
}
