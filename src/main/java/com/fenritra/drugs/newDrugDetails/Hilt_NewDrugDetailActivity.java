/*
 * The constructor registers a context listener that calls inject(). inject() casts
 * generatedComponent() to the activity's injector and hands it this activity, at most once per
 * instance.
 */
package com.fenritra.drugs.newDrugDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

/**
 * Hilt base of NewDrugDetailActivity: injects the activity once its context is available.
 */
public abstract class Hilt_NewDrugDetailActivity extends BaseActivity {
    /**
     * Set before the injector runs, so a repeat call from the listener or elsewhere does nothing,
     * and a failed injection is not retried.
     */
    private boolean injected = false;

    public Hilt_NewDrugDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is already in place when the context
        // first becomes available.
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
            ((NewDrugDetailActivity_GeneratedInjector) generatedComponent()).injectNewDrugDetailActivity((NewDrugDetailActivity) this);
        }
    }
}
