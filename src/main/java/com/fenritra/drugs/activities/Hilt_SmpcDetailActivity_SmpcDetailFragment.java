/*
 * Gives this fragment a Hilt component context and injects it on attach. Both onAttach overloads
 * build the context wrapper lazily and then call inject(). getContext() and the layout inflater
 * both hand out that wrapper, so lookups and inflated views can reach the fragment's component.
 * The Activity overload refuses a re-attach to a different activity, because the wrapper is built
 * only once and would keep pointing at the old one.
 */
package com.fenritra.drugs.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.fenritra.drugs.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

abstract class Hilt_SmpcDetailActivity_SmpcDetailFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when a wrapper already exists for another activity. A retained
    // fragment re-attached to a new activity would otherwise keep the old activity's component.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public Hilt_SmpcDetailActivity_SmpcDetailFragment() {
  }

  private void initializeComponentContext() {
    // Built on the first call only. Later calls keep both the first wrapper and the fix flag read
    // here.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, so the method returns null instead of the stale
    // wrapper. When disableGetContextFix was set, it goes on to return the wrapper.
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
      ((SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector) generatedComponent()).injectSmpcDetailActivity_SmpcDetailFragment(((SmpcDetailActivity.SmpcDetailFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware context so that views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
