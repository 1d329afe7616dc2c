/*
 * Injects InteractionsShortcutsPaywallActivity. The constructor registers a context-available
 * listener that calls inject(), and the local injected flag turns later calls into no-ops.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InteractionsShortcutsPaywallActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_InteractionsShortcutsPaywallActivity() {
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
   * Replaces the parent's inject() for this activity, so a call to inject() from any listener
   * reaches this method.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InteractionsShortcutsPaywallActivity_GeneratedInjector) generatedComponent()).injectInteractionsShortcutsPaywallActivity(((InteractionsShortcutsPaywallActivity) this));
    }
  }
}
