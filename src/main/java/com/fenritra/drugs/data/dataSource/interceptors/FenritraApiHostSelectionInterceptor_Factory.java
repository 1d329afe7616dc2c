/*
 * Connects FenritraApiHostSelectionInterceptor to Dagger. create() stores a Context provider, and
 * get() casts that provider's value to Context and delegates to newInstance(). Only newInstance()
 * builds the interceptor, so it also serves callers that already hold a Context.
 */
package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() returns a new FenritraApiHostSelectionInterceptor. The Context provider is read per
 * call, not at create().
 */
public final class FenritraApiHostSelectionInterceptor_Factory implements Factory<FenritraApiHostSelectionInterceptor> {
  private final Provider contextProvider;

  private FenritraApiHostSelectionInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraApiHostSelectionInterceptor get() {
    // A provider returning a non-Context value fails here with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static FenritraApiHostSelectionInterceptor_Factory create(
      Provider contextProvider) {
    return new FenritraApiHostSelectionInterceptor_Factory(contextProvider);
  }

  public static FenritraApiHostSelectionInterceptor newInstance(Context context) {
    return new FenritraApiHostSelectionInterceptor(context);
  }
}
