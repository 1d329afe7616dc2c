/*
 * Base activity that fills DrugsWithRecentChangesActivity's injected members through its generated
 * entry point. The constructor registers a context-available listener, so injection runs when the
 * activity's context becomes available rather than at construction.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import android.content.Context;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_DrugsWithRecentChangesActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_DrugsWithRecentChangesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DrugsWithRecentChangesActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Guards against a second injection if inject() is called again, for example directly and
        // also from the listener.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DrugsWithRecentChangesActivity_GeneratedInjector) generatedComponent()).injectDrugsWithRecentChangesActivity((DrugsWithRecentChangesActivity) this);
    }
}
