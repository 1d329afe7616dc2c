/*
 * Injects LoginPaywallActivity as soon as its context is available. It uses a listener registered
 * in the constructor and a flag that allows a single injection.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LoginPaywallActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LoginPaywallActivity() {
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

  /**
   * This override handles every inject() call on the activity. The flag turns the second and later
   * calls into no-ops.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginPaywallActivity_GeneratedInjector) generatedComponent()).injectLoginPaywallActivity(((LoginPaywallActivity) this));
    }
  }
}
