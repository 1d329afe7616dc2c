/*
 * Declares the five public views and the bindable item for the subscription_next_view layout, with
 * static factories that inflate the layout or bind an existing view. Inflate overloads without a
 * component fall through to DataBindingUtil's default component and then to inflateInternal with
 * the layout resource. bind ends in ViewDataBinding.bind and casts the result. getItem returns
 * mItem, which only the subclass's setItem writes.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SubscriptionNextView;

public abstract class SubscriptionNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView selectableIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  @Bindable
  protected SubscriptionNextView mItem;

  /**
   * The subclass passes these in from its bindings array and reorders them into this parameter
   * order, so the fields stay fixed for the binding's life.
   */
  public SubscriptionNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ImageView selectableIcon, TextView subtitle, TextView textView10,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.selectableIcon = selectableIcon;
    this.subtitle = subtitle;
    this.textView10 = textView10;
    this.title = title;
  }

  /**
   * SubscriptionNextViewBindingImpl also registers the item for change notifications, so an
   * observable item keeps the views in sync after it is set.
   */
  public abstract void setItem(@Nullable SubscriptionNextView item);

  @Nullable
  public SubscriptionNextView getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionNextViewBinding>inflateInternal(inflater, R.layout.subscription_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionNextViewBinding>inflateInternal(inflater, R.layout.subscription_next_view, null, false, component);
  }

  /**
   * Uses the default component, so the result depends on the view having been inflated from
   * subscription_next_view.
   */
  public static SubscriptionNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to subscription_next_view.
    return (SubscriptionNextViewBinding)bind(component, view, R.layout.subscription_next_view);
  }
}
