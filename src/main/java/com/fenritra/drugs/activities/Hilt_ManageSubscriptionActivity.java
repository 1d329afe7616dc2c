/*
 * Base class giving ManageSubscriptionActivity Hilt field injection, triggered once by a
 * context-available listener that the constructor adds.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ManageSubscriptionActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ManageSubscriptionActivity() {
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
    // inject() is public and may also be called directly, so the flag keeps the activity from
    // being injected twice.
    if (!injected) {
      injected = true;
      ((ManageSubscriptionActivity_GeneratedInjector) generatedComponent()).injectManageSubscriptionActivity((ManageSubscriptionActivity) this);
    }
  }
}
