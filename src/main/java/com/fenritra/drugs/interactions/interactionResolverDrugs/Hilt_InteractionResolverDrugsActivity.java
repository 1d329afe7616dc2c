/*
 * Injects InteractionResolverDrugsActivity's dependencies through Hilt as soon as the activity has
 * a context: the constructor registers a listener that calls inject(), which runs the generated
 * injector once.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_InteractionResolverDrugsActivity extends BaseActivity {

    /**
     * Set before injecting, so repeated inject() calls, from the listener or elsewhere, return
     * without re-injecting this instance.
     */
    private boolean injected = false;

    public Hilt_InteractionResolverDrugsActivity() {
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
            ((InteractionResolverDrugsActivity_GeneratedInjector) generatedComponent()).injectInteractionResolverDrugsActivity((InteractionResolverDrugsActivity) this);
        }
    }
}
