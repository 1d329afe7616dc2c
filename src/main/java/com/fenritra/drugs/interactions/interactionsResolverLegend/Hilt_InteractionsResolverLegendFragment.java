/*
 * Connects the resolver legend fragment to Hilt injection. Either onAttach overload builds a
 * ContextWrapper around the base context once, then injects fields once. getContext and
 * onGetLayoutInflater both return wrapped contexts, so views and callers resolve through the
 * fragment's component. The componentContext and injected fields make repeated attaches reuse the
 * first wrapper and skip a second injection.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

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


public abstract class Hilt_InteractionsResolverLegendFragment extends BaseFragment {

    /**
     * Taken from FragmentGetContextFix together with the wrapper; when true, getContext still
     * returns the wrapper after the base context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Flips to true on the first inject call; later onAttach calls then do nothing.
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
        ContextWrapper existingContext = componentContext;
        // A second attach is accepted only from the activity the first wrapper came from; a
        // different activity trips checkState, since the fragment must not outlive its host.
        Preconditions.checkState(
                 existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                 "onAttach called multiple times with different Context! Hilt Fragments"
                         + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Lazy, one-time creation; the first wrapper is kept for the fragment's life, hence the
        // activity check before it.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If there's no super context set, then we just bail out
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Null until first initialized, and never replaced afterwards.
     */
    private ContextWrapper componentContext;

    @Override
    public void inject() {
        if (!injected) {
            // Marked first so that a repeated call cannot inject twice.
            injected = true;
            ((InteractionsResolverLegendFragment_GeneratedInjector) generatedComponent()).injectInteractionsResolverLegendFragment((InteractionsResolverLegendFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper of itself bound to this fragment, so inflated views
        // reach the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
