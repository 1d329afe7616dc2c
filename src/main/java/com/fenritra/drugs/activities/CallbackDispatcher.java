/*
 * Lets one object serve as a value callback, a value consumer or an insets listener. It forwards
 * each call to a static method on an activity class, passing the stored target cast to the type
 * that method takes.
 */
package com.fenritra.drugs.activities;

import callbacks.ValueCallback;
import consumers.ValueConsumer;
import insets.InsetsListener;
import insets.WindowInsets2;
import listeners.FeatureFlagListener;

import android.view.View;

public final class CallbackDispatcher implements ValueCallback, ValueConsumer, InsetsListener {
  // Chooses which target method a callback is forwarded to
  public final int selector;
  public final Object target;

  public CallbackDispatcher(final Object target, final int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public void call(Object value) {

    // Selector 1 reaches MainActivity, 3 the subscriber callback, and any other value, 2 included,
    // the subscriber function; both registration paths cast target to RegistrationCallback.
    switch (this.selector) {

      case 1: {
        MainActivity.invokeSubscriptionCallback((MainActivityCallback) this.target, value);
        break;
      }

      case 3: {
        RegistrationActivity.invokeSubscriberCallback((RegistrationCallback) this.target, value);
        break;
      }
      default: {
        RegistrationActivity.invokeSubscriberFunction((RegistrationCallback) this.target, value);
        break;
      }
    }
  }

  @Override
  public void accept(Object value) {
    // Ignores the selector; target must be a FeatureFlagListener, or the cast throws
    // ClassCastException.
    MainActivity.invokeUpdateCallback((FeatureFlagListener) this.target, value);
  }

  @Override
  public WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 insets) {

    // Only 2 goes to QuestionnaireActivity; every other selector casts target to
    // ToolWebViewActivity.
    switch (this.selector) {

      case 2: {
        return QuestionnaireActivity.applyWindowInsets((QuestionnaireActivity) this.target, v, insets);
      }
      default: {
        return ToolWebViewActivity.applyBottomInset((ToolWebViewActivity) this.target, v, insets);
      }
    }
  }
}
