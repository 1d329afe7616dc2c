/*
 * Base activity that runs dependency injection for InteractionConfirmActivity once a context
 * becomes available. The constructor registers a listener that calls inject. The injected flag is
 * set before the injector runs, so later calls to inject do nothing and injection happens at most
 * once per instance.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_InteractionConfirmActivity extends BaseActivity {

    private boolean injected = false;

    public Hilt_InteractionConfirmActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((InteractionConfirmActivity_GeneratedInjector) generatedComponent()).injectInteractionConfirmActivity((InteractionConfirmActivity) this);
        }
    }
}
