/*
 * Hilt base for the drugs fragment: on attach it wraps the host context in a component context,
 * then injects the fragment's members through InteractionResolverDrugsFragment_GeneratedInjector.
 * The wrapper is created once and reused by getContext and by the layout inflater, so views
 * inflated here resolve dependencies from the fragment's component.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenritra.drugs.fragments.BaseFragment;


public abstract class Hilt_InteractionResolverDrugsFragment extends BaseFragment {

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

    // Reattaching to a different activity fails the state check, because the stored wrapper would
    // still point at the old one.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
                    wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Both fields are set only on the first call, so later calls keep the first wrapper and the
    // first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the fix flag read with the wrapper is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag makes repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((InteractionResolverDrugsFragment_GeneratedInjector) generatedComponent())
          .injectInteractionResolverDrugsFragment((InteractionResolverDrugsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
