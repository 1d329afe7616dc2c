package com.fenritra.drugs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.e2_2;

import ia.j_2;
import ia.l;

/**
 * Sits over BaseFragment and keeps its own wrapped context and injected flag. The component comes
 * from the inherited chain.
 */
public abstract class Hilt_Icd10Fragment extends BaseFragment {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Holds on the first attach, or on a re-attach to the activity behind the current wrapper.
    android.support.v4.media.session.a_2.i(contextWrapper == null || j_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new l(super.getContext(), this);
      disableGetContextFix = e2_2.k(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Null only while detached with the flag off. Otherwise the wrapped context is built if needed
    // and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((Icd10Fragment_GeneratedInjector) generatedComponent()).injectIcd10Fragment((Icd10Fragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l(inflater, this));
  }
}
