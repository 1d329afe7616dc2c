/*
 * Attach-time Hilt layer between PDFDownloadHandlerFragment and DrugsFragment. On attach it wraps
 * the host context with this fragment and injects the DrugsFragment once through
 * generatedComponent. It returns that wrapper from getContext and clones the layout inflater with
 * a fresh wrapper. The wrapper is built on the first attach and kept, so a later attach must come
 * from the same activity.
 */
package com.fenritra.drugs.fragments;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class Hilt_DrugsFragment extends PDFDownloadHandlerFragment {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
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
    // Null while unattached, unless the flag read on first attach is set; then the kept wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set first, so repeated calls across both onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      ((DrugsFragment_GeneratedInjector) generatedComponent()).injectDrugsFragment((DrugsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
