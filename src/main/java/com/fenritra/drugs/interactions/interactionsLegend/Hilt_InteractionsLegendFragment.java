/*
 * Wraps the host context in a Hilt component context and injects the legend fragment when it
 * attaches. Both onAttach overloads build the wrapper and then call inject. getContext and the
 * layout inflater return wrappers bound to this fragment. The wrapper is created once and reused,
 * and the injected flag keeps injection from running more than once.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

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


public abstract class Hilt_InteractionsLegendFragment extends BaseFragment {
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
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must target the same activity the existing wrapper belongs to; any other
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The first call creates the wrapper and reads the flag, and later calls change neither.
        if (this.componentContext != null) {
        } else {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached the base context is null, and unless the fix is disabled null is returned
        // instead of the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set first, so a nested call does nothing.
            this.injected = true;
            ((InteractionsLegendFragment_GeneratedInjector) generatedComponent()).injectInteractionsLegendFragment((InteractionsLegendFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context is tied to this fragment for the views it inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
