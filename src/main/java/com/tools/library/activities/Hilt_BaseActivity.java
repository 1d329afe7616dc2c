package com.tools.library.activities;

import Y4.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ha.a_2;
import ha.h_2;

import ia.b_2;

import java.util.Objects;

import k.k_2;

import la.c_2;

abstract class Hilt_BaseActivity extends k_2 implements c_2 {
    private volatile b_2 componentManager;

    private ia.k_2 savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @SuppressWarnings("unused")
    public Hilt_BaseActivity() {
        _initHiltInternal();
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Injects when the context becomes available, before super.onCreate returns. Subclasses can
     * therefore use injected fields right after calling super.onCreate.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final b_2 componentManager() {
        // Double-checked locking; componentManager must stay volatile so other threads never see a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public b_2 createComponentManager() {
        return new b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolder() {
        // Only these applications get a holder; otherwise it stays null, which onDestroy allows
        // for.
        if (getApplication() instanceof la.b_2) {
            savedStateHandleHolder = componentManager().b();
            // Extras that are already set are kept; they are filled only when empty.
            if (savedStateHandleHolder.a == null) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ha.c_2 factoryFactory = ((a_2) d_2
            .j(this, a_2.class))
            .getHiltInternalFactoryFactory();
        // requireNonNull throws NullPointerException if the superclass returns no factory.
        return new h_2(factoryFactory.a, Objects.requireNonNull(defaultFactory), factoryFactory.b);
    }

    public void inject() {
        // Repeated context callbacks inject only once. The flag is unsynchronized, so this must
        // run on one thread.
        if (!injected) {
            injected = true;
            ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped it. Clearing the extras drops the
        // activity-time reference held by the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
