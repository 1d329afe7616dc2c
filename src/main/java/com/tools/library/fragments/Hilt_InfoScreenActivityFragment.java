/*
 * Gives InfoScreenActivityFragment its Hilt setup. On attach, the host context is wrapped once,
 * and a lazily built component manager supplies the injector that fills the subclass's fields a
 * single time. Injection therefore needs a host context and runs only after super.onAttach.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so anything reaching the component
 * through the fragment's context sees this fragment's component, and the default view-model
 * factory goes through Hilt as well.
 */
package com.tools.library.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;




abstract class Hilt_InfoScreenActivityFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null test in componentManager sees a manager that another thread
     * has fully published; once set it is never cleared.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being set more than
     * once per instance.
     */
    private boolean injected = false;

    public Hilt_InfoScreenActivityFragment() {
        super();
    }

    public Hilt_InfoScreenActivityFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when the activity of the existing wrapper is this same
        // activity. Reattaching to a different activity fails with the message below.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper and reads the flag, both from the context attached at
     * that moment; later calls reuse them.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public Context getContext() {

        // Once detached, super.getContext() is null and this returns null, unless the flag turned
        // the fix off, in which case the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test skips the lock once a manager exists, and the inner one
        // stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector runs, so a nested call during injection does
        // nothing.
        if (!injected) {
            injected = true;
            // This line injects the variable toolManager
            ((InfoScreenActivityFragment_GeneratedInjector) generatedComponent())
                    .injectInfoScreenActivityFragment((InfoScreenActivityFragment)this);
        }
    }

    @NonNull
    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped in a context bound to this fragment before cloning, so views it
        // inflates can reach the fragment's component from their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed in as the fallback for view models that Hilt does
        // not create.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
