/*
 * Connects the alternatives fragment to Hilt dependency injection. On attach it wraps the host
 * context once in a component-aware ContextWrapper, then injects fields once through the
 * component's injector. getContext and the layout inflater both hand out that wrapped context, so
 * lookups from views and the fragment reach the fragment's component.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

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


public abstract class Hilt_InteractionResolverAlternativesFragment extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Runs its body only while no wrapper exists. Later calls keep the first wrapper and the first
     * value of the getContext flag, even if the underlying context has changed.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper already exists from an attach to a different activity, because the
        // kept wrapper would otherwise still point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and null is returned, unless the fix flag is
        // set, in which case the code goes on to build and return the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, so this flag keeps fields from being injected twice
        // when the platform calls both.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InteractionResolverAlternativesFragment_GeneratedInjector) generatedComponent()).injectInteractionResolverAlternativesFragment((InteractionResolverAlternativesFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment see the component-aware context
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
