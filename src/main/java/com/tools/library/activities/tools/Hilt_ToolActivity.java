package com.tools.library.activities.tools;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.library.activities.BaseActivity;

/**
 * Hilt base of ToolActivity: the component handling lives in BaseActivity's Hilt base; this one
 * injects ToolActivity's own members when its context becomes available.
 */
public abstract class Hilt_ToolActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_ToolActivity() {
        super();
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
        // Injects once, even when the base class's listener also calls inject().
        if (!injected) {
            injected = true;
            ((ToolActivity_GeneratedInjector) generatedComponent()).injectToolActivity((ToolActivity) this);
        }
    }
}
