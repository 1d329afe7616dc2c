package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ToolWebViewActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Injection waits for the Context; the flag in inject() allows one run only.
   */
  public Hilt_ToolWebViewActivity() {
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
    // Later calls, such as from another listener, skip injection.
    if (!injected) {
      injected = true;
      ((ToolWebViewActivity_GeneratedInjector) generatedComponent()).injectToolWebViewActivity(((ToolWebViewActivity) this));
    }
  }
}
