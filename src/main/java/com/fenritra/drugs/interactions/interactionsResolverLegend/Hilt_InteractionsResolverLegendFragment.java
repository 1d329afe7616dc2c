package com.fenritra.drugs.interactions.interactionsResolverLegend;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.e2_2;
import com.fenritra.drugs.fragments.BaseFragment;

import components.ComponentManager;
import components.FragmentContextWrapper;

/**
 * Base for the legend fragment: wraps its context for component lookup and injects fields once
 * after attach.
 */
public abstract class Hilt_InteractionsResolverLegendFragment extends BaseFragment {

    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper is built before inject(); both calls do nothing after the first attach.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = componentContext;
        // The condition holds on first attach (no wrapper) or when re-attaching to the same
        // activity; any other activity means the fragment was retained across hosts.
        android.support.v4.media.session.a_2.i(
                 existingContext == null || ComponentManager.findActivity(existingContext) == activity,
                 "onAttach called multiple times with different Context! Hilt Fragments"
                         + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built once; later calls reuse the first wrapper and the e2_2.k result captured then.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new FragmentContextWrapper(superContext, this);
            disableGetContextFix = e2_2.k(super.getContext());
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

    private ContextWrapper componentContext;

    @Override
    public void inject() {
        // Flag is set before injecting, so the two onAttach overloads inject only once.
        if (!injected) {
            injected = true;
            ((InteractionsResolverLegendFragment_GeneratedInjector) generatedComponent()).injectInteractionsResolverLegendFragment((InteractionsResolverLegendFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment-bound wrapper as their context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }
}
