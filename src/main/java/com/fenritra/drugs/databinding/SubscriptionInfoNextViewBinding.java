/*
 * Declares the public badge and subtitle views and the bindable item for the
 * subscription_info_next_view layout, with static factories that inflate the layout or bind an
 * existing view. Each overload without a component argument delegates to the one that takes
 * DataBindingUtil's default component, which ends in inflateInternal or ViewDataBinding.bind with
 * the layout resource and casts the result. Subclasses supply setItem, which must store the item
 * into mItem for getItem to return it.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView;

public abstract class SubscriptionInfoNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected SubscriptionInfoNextView mItem;

  /**
   * badge and subtitle are handed in by the subclass from its mapped bindings array, so they stay
   * fixed for the life of the binding.
   */
  public SubscriptionInfoNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.subtitle = subtitle;
  }

  /**
   * SubscriptionInfoNextViewBindingImpl implements this by registering the item for change
   * notifications as well as storing it.
   */
  public abstract void setItem(@Nullable SubscriptionInfoNextView item);

  @Nullable
  public SubscriptionInfoNextView getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionInfoNextViewBinding>inflateInternal(inflater, R.layout.subscription_info_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionInfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionInfoNextViewBinding>inflateInternal(inflater, R.layout.subscription_info_next_view, null, false, component);
  }

  /**
   * Uses the default component, so the result depends on the view having been inflated from
   * subscription_info_next_view.
   */
  public static SubscriptionInfoNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionInfoNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to subscription_info_next_view.
    return (SubscriptionInfoNextViewBinding)bind(component, view, R.layout.subscription_info_next_view);
  }
}
