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

public abstract class Hilt_PDFViewerActivity extends k_2 implements c_2 {
    private volatile b_2 componentManager;

    private ia.k_2 savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @SuppressWarnings("unused")
    public Hilt_PDFViewerActivity() {
        _initHiltInternal();
    }

    public Hilt_PDFViewerActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Runs inject at context availability, so fields are set before a subclass's onCreate
     * continues past super.onCreate.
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
        // The volatile field plus the recheck under the lock keep createComponentManager to a
        // single call even with concurrent callers.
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
        // For other application types no holder is made, and savedStateHandleHolder stays null.
        if (getApplication() instanceof la.b_2) {
            savedStateHandleHolder = componentManager().b();
            // Extras are filled only when empty.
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
        // A null default factory from the superclass throws NullPointerException here.
        return new h_2(factoryFactory.a, Objects.requireNonNull(defaultFactory), factoryFactory.b);
    }

    public void inject() {
        // The flag keeps a second context callback from injecting twice; it assumes
        // single-threaded calls.
        if (!injected) {
            injected = true;
            ((PDFViewerActivity_GeneratedInjector) generatedComponent()).injectPDFViewerActivity((PDFViewerActivity) this);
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
        // Null unless onCreate created it; clearing the extras releases what this activity put in.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
