package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import ma.c_2;

/**
 * Each get() returns a new FenritraApiHostSelectionInterceptor. The Context provider is read per
 * call, not at create().
 */
public final class FenritraApiHostSelectionInterceptor_Factory implements c_2 {
  private final c_2 contextProvider;

  private FenritraApiHostSelectionInterceptor_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraApiHostSelectionInterceptor get() {
    // If the provider returns anything other than a Context, this cast throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static FenritraApiHostSelectionInterceptor_Factory create(
      c_2 contextProvider) {
    return new FenritraApiHostSelectionInterceptor_Factory(contextProvider);
  }

  public static FenritraApiHostSelectionInterceptor newInstance(Context context) {
    return new FenritraApiHostSelectionInterceptor(context);
  }
}
