/*
 * Attach-time Hilt layer between BaseFragment and Icd10Fragment. It wraps the host context with
 * this fragment on first attach and injects Icd10Fragment once through the component returned by
 * the inherited generatedComponent. It hands the wrapper out from getContext and the layout
 * inflater. Its wrapper, flag and injected state are private to this class.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class Hilt_Icd10Fragment extends BaseFragment {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Checked before the wrapper is built, so a re-attach to a different activity fails instead of
    // reusing the first activity's wrapper.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Replaces the superclass inject. The flag is set before the injecting call, so later calls
    // from either onAttach overload do not repeat it.
    if (!injected) {
      injected = true;
      ((Icd10Fragment_GeneratedInjector) generatedComponent()).injectIcd10Fragment((Icd10Fragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
