/*
 * Base fragment that gives InteractionConfirmFragment a context wrapped by
 * FragmentComponentManager and injects the fragment on attach. Both onAttach overloads build the
 * wrapper once and then call inject. The injected flag limits inject to a single run. getContext
 * returns the same cached wrapper, and onGetLayoutInflater clones the inflater into a freshly
 * wrapped context.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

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


public abstract class Hilt_InteractionConfirmFragment extends BaseFragment {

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
        // Rejects an attach to a different activity: once the wrapper exists, it must belong to
        // the activity now attaching, otherwise the state check throws with the message below.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context originalContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(originalContext, this);
            // Both values are captured together on the first call and kept for the fragment's
            // lifetime, because the null check stops later calls from rebuilding them.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment has no base context and the fix is enabled, null is returned, as a
        // plain Fragment would return, instead of building or returning the wrapper.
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
            ((InteractionConfirmFragment_GeneratedInjector) generatedComponent()).injectInteractionConfirmFragment((InteractionConfirmFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
