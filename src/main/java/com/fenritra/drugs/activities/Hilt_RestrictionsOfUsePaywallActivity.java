/*
 * Injects RestrictionsOfUsePaywallActivity when its context becomes available. A listener added in
 * the constructor calls inject(), which the injected flag limits to one run.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_RestrictionsOfUsePaywallActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RestrictionsOfUsePaywallActivity() {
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
   * Overrides the parent's inject(). Repeated calls, including one from each registered listener,
   * inject only once.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RestrictionsOfUsePaywallActivity_GeneratedInjector) generatedComponent()).injectRestrictionsOfUsePaywallActivity(((RestrictionsOfUsePaywallActivity) this));
    }
  }
}
