/*
 * Application base that builds the app-wide Hilt singleton component and injects the application
 * into it before other startup work.
 */
package com.fenritra.drugs.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Fenritra extends BaseApplication implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The supplier passes this application into ApplicationContextModule, making it the
            // context that the component's bindings receive.
            return DaggerFenritra_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_Fenritra.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((Fenritra_GeneratedInjector) generatedComponent()).injectFenritra((Fenritra) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are already set when
        // BaseApplication's onCreate runs, and the injected flag makes later calls do nothing.
        hiltInternalInject();
        super.onCreate();
    }
}
