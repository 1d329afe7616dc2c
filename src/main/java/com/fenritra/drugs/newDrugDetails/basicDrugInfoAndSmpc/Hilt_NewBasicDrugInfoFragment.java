/*
 * Hilt base for NewBasicDrugInfoFragment. On attach it wraps the host context in a Hilt component
 * context and injects the fragment's dependencies. getContext and onGetLayoutInflater hand out
 * that wrapped context, so lookups and inflated views see the fragment's component. Both onAttach
 * overloads take the same initialize-then-inject path, and the injected flag turns any later call
 * into a no-op.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.fenritra.drugs.fragments.BaseFragment;

public abstract class Hilt_NewBasicDrugInfoFragment extends BaseFragment {
  /**
   * Created lazily and then kept for the fragment's life; stays null until a host context first
   * exists.
   */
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
    ContextWrapper _contextWrapper = componentContext;
    // Rejects a re-attach to a different activity, because the wrapper from the first attach would
    // still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(_contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context, unless the fix flag says otherwise. The flag is
    // read only when the wrapper is created, so before the first attach it is false and null is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag is set before the injector call, so repeated attaches inject only once, and a
    // failed injection is not retried.
    if (!injected) {
      injected = true;
      ((NewBasicDrugInfoFragment_GeneratedInjector) generatedComponent()).injectNewBasicDrugInfoFragment((NewBasicDrugInfoFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper so inflated views resolve against the fragment's
    // component context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
