/*
 * Base fragment that injects UpdatedSmpcsFragment and wraps its context in a Hilt component
 * context. Either onAttach overload builds the wrapper once and then injects; the injected flag
 * stops a repeated injection. getContext() and onGetLayoutInflater() expose wrapped contexts so
 * inflated views see the Hilt wrapper. The activity overload also refuses a second attach to a
 * different activity.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.fenritra.drugs.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UpdatedSmpcsFragment extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first, because the wrapper is built from super.getContext(),
        // which is only set once the fragment is attached.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * If the stored component context's FragmentComponentManager.b result differs from the new activity, a_2.i receives
     * false and the message about retained fragments.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean isSameActivity = true;
        // On a first attach no wrapper exists and the check passes; it fails only if the stored
        // wrapper belongs to another activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            isSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built once and never replaced, so a retained fragment would keep the first activity's
        // wrapper; the activity overload guards against that.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null. With it disabled, a previously
        // built wrapper is still returned after detaching.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this during one attach, so the flag keeps members from
        // being injected a second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UpdatedSmpcsFragment_GeneratedInjector) generatedComponent()).injectUpdatedSmpcsFragment((UpdatedSmpcsFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through this inflater get a context tied to the fragment component, so
        // fragment-scoped bindings are reachable from them.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with an FragmentContextWrapper built from the original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
