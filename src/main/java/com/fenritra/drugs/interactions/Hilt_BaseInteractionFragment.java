/*
 * Base class that ties a fragment to Hilt's fragment component. On attach it builds a
 * component-aware context wrapper once and injects the fragment's dependencies once. getContext
 * returns that wrapper instead of the host context, and onGetLayoutInflater clones the inflater
 * with a similar wrapper so that inflated views can reach the component. Subclasses must be
 * BaseInteractionFragment, because inject casts this to that type.
 */
package com.fenritra.drugs.interactions;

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


public abstract class Hilt_BaseInteractionFragment extends BaseFragment {
    /**
     * Built lazily on first attach or getContext and then kept for the fragment's life, because
     * the private field is only set while it is null. This is why attaching to a different
     * activity later is refused.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the same fragment instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null and null is returned, unless
        // the fix flag is disabled. In that case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // com.fenritra.drugs.fragments.BaseFragment
    public void inject() {
        // The flag limits injection to one run, even though both onAttach overloads call inject
        // and androidx's onAttach(Context) can itself call onAttach(Activity).
        if (!this.injected) {
            this.injected = true;
            ((BaseInteractionFragment_GeneratedInjector) generatedComponent()).injectBaseInteractionFragment((BaseInteractionFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on each call, based on the inflater rather than on
        // componentContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
