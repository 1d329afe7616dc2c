/*
 * Performs dependency injection once for the interaction details activity, as soon as the
 * activity's context becomes available. The constructor registers a context listener that calls
 * inject, and a flag keeps any later call from injecting again.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_InteractionDetailsActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_InteractionDetailsActivity() {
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
        // The flag is set before injecting, so a repeated call from the listener or a subclass
        // does nothing.
        if (!injected) {
            injected = true;
            ((InteractionDetailsActivity_GeneratedInjector) this.generatedComponent()).injectInteractionDetailsActivity(
                    (InteractionDetailsActivity) this);
        }
    }
}
