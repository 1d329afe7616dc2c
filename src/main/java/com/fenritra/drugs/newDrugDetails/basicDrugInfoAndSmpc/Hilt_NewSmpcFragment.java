/*
 * Hilt base for NewSmpcFragment. Attaching wraps the host context once and injects the fragment
 * once. The wrapped context is then returned by getContext and used for layout inflation, so the
 * fragment and its views share one component.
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

public abstract class Hilt_NewSmpcFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject; it becomes true on the first call and never resets.
   */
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
    // Fails fast if the fragment is attached again to another activity, since the cached wrapper
    // would still refer to the first one.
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
    // With no host, null is returned unless the fix flag is set. That flag stays false until the
    // wrapper is first built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Marks injection done before calling the injector, so a second onAttach, or an injector that
    // throws, never triggers a second attempt.
    if (!injected) {
      injected = true;
      ((NewSmpcFragment_GeneratedInjector) generatedComponent()).injectNewSmpcFragment((NewSmpcFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the cloned inflater so every inflated view gets the component-aware context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
