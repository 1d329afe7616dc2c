/*
 * Hooks RegistrationFragment3 into Hilt's fragment-level injection, extending Fragment directly
 * with its own FragmentComponentManager. On attach it wraps the host context once, then casts
 * generatedComponent() to RegistrationFragment3_GeneratedInjector and injects the fields. The
 * manager is created lazily under a lock and reused by every later call. getContext,
 * onGetLayoutInflater and the default ViewModel factory hand back wrappers that tie context
 * lookups and view-model creation to this fragment. The injected flag allows only one injection
 * per instance.
 */
package com.fenritra.drugs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RegistrationFragment3 extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * volatile ensures a thread reading this without the lock sees a fully built manager, as
   * componentManager()'s unlocked first check needs.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean disableGetContextFix;
  private boolean injected = false;

  public Hilt_RegistrationFragment3() {
    super();
  }

  public Hilt_RegistrationFragment3(int layoutId) {
    // The layout id goes to Fragment, which inflates it as the fragment's view.
    super(layoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach, with no wrapper yet, and a re-attach to the same activity pass. Any other
    // activity fails with the message shown.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() avoids recursing through the override below. The fields are set only on
      // the first call and never cleared.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Reached while attached, or after detach when the fix is disabled, in which case the wrapper
    // from the earlier attach is returned.
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    // Called only from componentManager(), once, so an override here changes the manager for the
    // whole fragment.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // final, so every caller, inject() included, goes through the same lazily built manager.
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first test skips the lock once the manager is set, and the
    // second, under the lock, keeps racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's usual factory is handed to DefaultViewModelFactories, whose result becomes
    // this fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested inject() call does nothing.
      injected = true;
      ((RegistrationFragment3_GeneratedInjector) generatedComponent()).injectRegistrationFragment3(((RegistrationFragment3) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment as their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
