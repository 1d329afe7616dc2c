/*
 * Injects a DrugListPaginatedActivity's dependencies once a context becomes available, through a
 * listener registered in the constructor that calls inject. The injected flag turns every inject
 * call after the first into a no-op, whether it comes from the listener or from elsewhere.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import android.content.Context;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_DrugListPaginatedActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_DrugListPaginatedActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override // OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_DrugListPaginatedActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DrugListPaginatedActivity_GeneratedInjector) generatedComponent()).injectDrugListPaginatedActivity((DrugListPaginatedActivity) this);
    }
}
