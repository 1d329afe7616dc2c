/*
 * Hooks SettingsFragment into Hilt's fragment-level injection on top of BaseFragment. The first
 * attach wraps the host context once, then casts generatedComponent(), inherited from
 * BaseFragment, to SettingsFragment_GeneratedInjector and injects the fields. getContext and
 * onGetLayoutInflater return wrappers created for this fragment, so lookups through them are tied
 * to it. A flag ensures injection runs only once per instance, even when both onAttach overloads
 * fire.
 */
package com.fenritra.drugs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SettingsFragment extends BaseFragment {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Each call guards itself, so a second call through the Activity overload creates no second
    // wrapper and no second injection.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet, or when re-attached to the same activity. Another
    // activity fails it, because the kept wrapper still points at the first host.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is needed since the override calls back here. Once set, neither field
      // changes for the instance's life.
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
    // Reached while attached, or detached with the fix disabled; after detach it returns the
    // wrapper made at attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so a re-entrant inject() returns without injecting.
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(((SettingsFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The clone gives inflated views a wrapper tied to this fragment as their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
