/*
 * Declares the binding for the interaction-additional row. It exposes no view fields, only the
 * @Bindable InteractionAdditionalNextView item, and leaves setItem to a subclass. Every static
 * inflate and bind overload resolves to R.layout.interaction_additional_item. The overloads
 * without a component argument pass DataBindingUtil's default component on.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView;

public abstract class InteractionAdditionalItemBinding extends ViewDataBinding {
  @Bindable
  protected InteractionAdditionalNextView mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  public InteractionAdditionalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable InteractionAdditionalNextView item);

  @Nullable
  public InteractionAdditionalNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionAdditionalItemBinding>inflateInternal(inflater, R.layout.interaction_additional_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InteractionAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no layout parameters from a parent are applied.
    return ViewDataBinding.<InteractionAdditionalItemBinding>inflateInternal(inflater, R.layout.interaction_additional_item, null, false, component);
  }

  public static InteractionAdditionalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionAdditionalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (InteractionAdditionalItemBinding)bind(component, view, R.layout.interaction_additional_item);
  }
}
