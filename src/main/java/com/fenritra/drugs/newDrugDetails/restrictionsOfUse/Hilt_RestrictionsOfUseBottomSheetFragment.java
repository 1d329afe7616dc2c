/*
 * Adds Hilt dependency injection to a bottom sheet dialog fragment. On attach it wraps the host
 * context in a component context once, then injects the RestrictionsOfUseBottomSheetFragment
 * subclass once. Injection goes through the component of a FragmentComponentManager that is
 * created lazily under double-checked locking. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups and inflated views see the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RestrictionsOfUseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RestrictionsOfUseBottomSheetFragment() {}

    public Hilt_RestrictionsOfUseBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is accepted only for the same activity the stored wrapper was built
        // from. A fragment kept across a new activity would hold a stale component context, so
        // that case fails this check.
        Preconditions.checkState((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component wrapper so views the fragment inflates resolve
        // against the same context as getContext.
        return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
    }

    /**
     * The wrapper and the flag are set only on the first attach. Later attaches reuse them rather
     * than rebuilding the component context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public void inject() {
        // The flag limits injection to one run per instance, even though both onAttach overloads
        // call inject and both may run for a single attach.
        if (!injected) {
            injected = true;
            ((RestrictionsOfUseBottomSheetFragment_GeneratedInjector)generatedComponent()).injectRestrictionsOfUseBottomSheetFragment(((RestrictionsOfUseBottomSheetFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field plus the re-check inside the lock let threads racing on the first
        // call agree on one manager, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so ViewModels requested without an explicit
        // factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
