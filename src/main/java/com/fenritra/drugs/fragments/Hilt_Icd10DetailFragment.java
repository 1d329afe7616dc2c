package com.fenritra.drugs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.e2_2;

import ia.j_2;
import ia.l;
import la.c_2;
import p3.f_2;

/**
 * Base for Icd10DetailFragment, extending Fragment directly. It owns the component manager, the
 * wrapped context and the one-time injection.
 */
public abstract class Hilt_Icd10DetailFragment extends Fragment implements c_2 {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;
  /**
   * volatile for safe publication under the double-checked creation below.
   */
  private volatile j_2 componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Prevents a second injection when both onAttach overloads run.
   */
  private boolean injected = false;

  public Hilt_Icd10DetailFragment() {
  }

  public Hilt_Icd10DetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Holds on the first attach, or on a re-attach to the activity behind the existing wrapper.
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
  public final j_2 componentManager() {
    if (componentManager == null) {
      // Double-checked locking: synchronization happens only until the manager exists.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public j_2 createComponentManager() {
    return new j_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null unless the flag is set. In that case a wrapper is returned,
    // even around a null base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return f_2.l(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((Icd10DetailFragment_GeneratedInjector) generatedComponent()).injectIcd10DetailFragment((Icd10DetailFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper around the original inflater as their context.
    return inflater.cloneInContext(new l(inflater, this));
  }
}
