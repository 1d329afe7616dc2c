/*
 * Base class for OcrImagePreviewFragment that gives the fragment a Hilt component context and
 * injects it when it is attached. Each onAttach overload first creates the wrapper around the host
 * context, then calls inject, and the injected flag turns every later inject into a no-op.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the raw context. The
 * Activity overload also checks that a reattach comes from the same activity as before.
 */
package com.fenritra.drugs.ocr;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.fenritra.drugs.fragments.BaseFragment;

public abstract class Hilt_OcrImagePreviewFragment extends BaseFragment {

    /**
     * With no host context this returns null, unless FragmentGetContextFix reports the fix as
     * disabled. Otherwise it makes sure the wrapper exists and returns it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so a repeated or nested call never injects
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((OcrImagePreviewFragment_GeneratedInjector) generatedComponent()).injectOcrImagePreviewFragment((OcrImagePreviewFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity, or checkState
        // throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
