package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import G5.p_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.e2_2;

import ia.j_2;
import ia.l;

import la.c_2;

import p3.f_2;

public abstract class Hilt_RestrictionsOfUseBottomSheetFragment extends p_2 implements c_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile j_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RestrictionsOfUseBottomSheetFragment() {}

    public Hilt_RestrictionsOfUseBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach (no wrapper yet). A later attach is compared against
        // the new activity, and the message names retained fragments as the cause of a mismatch.
        a_2.i((componentContext == null) || (j_2.b(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls are guarded, so on a second attach neither the wrapper nor the injection is
        // redone.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without the same-context check.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        return inner.cloneInContext(new l(inner, this));
    }

    /**
     * Built once per fragment. Later attaches reuse the first wrapper, and disableGetContextFix
     * keeps the value read from that first base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new l(super.getContext(), this);
            disableGetContextFix = e2_2.k(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without an attached context, only hand out the wrapper when the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * The flag is set before the injector runs. If injection throws, it is not retried on a later
     * attach.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RestrictionsOfUseBottomSheetFragment_GeneratedInjector)generatedComponent()).injectRestrictionsOfUseBottomSheetFragment(((RestrictionsOfUseBottomSheetFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The field is volatile so the unlocked first read sees a fully built
     * manager, and createComponentManager runs at most once per fragment.
     */
    @Override
    public final j_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public j_2 createComponentManager() {
        return new j_2(this);
    }

    /**
     * The superclass default factory is passed on rather than discarded.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f_2.l(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
