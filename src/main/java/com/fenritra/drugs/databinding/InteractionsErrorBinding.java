/*
 * Declares the binding for the interactions error layout. It exposes the retry button as
 * interactionsTryAgainButton and holds the bound InteractionsErrorNextView in mItem for the
 * implementation to fill. Every static inflate and bind overload ends in inflateInternal or bind
 * with R.layout.interactions_error, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView;

public abstract class InteractionsErrorBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the button; the binding itself sets only its text.
   */
  @NonNull
  public final Button interactionsTryAgainButton;

  @Bindable
  protected InteractionsErrorNextView mItem;

  /**
   * The error implementation passes 0 local fields because it does not observe the item.
   */
  public InteractionsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button interactionsTryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionsTryAgainButton = interactionsTryAgainButton;
  }

  public abstract void setItem(@Nullable InteractionsErrorNextView item);

  @Nullable
  public InteractionsErrorNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionsErrorBinding>inflateInternal(inflater, R.layout.interactions_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent layout parameters.
    return ViewDataBinding.<InteractionsErrorBinding>inflateInternal(inflater, R.layout.interactions_error, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InteractionsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (InteractionsErrorBinding)bind(component, view, R.layout.interactions_error);
  }
}
