/*
 * Declares the bindable TextInfoNextView item for the text_info_item layout, without exposing any
 * view fields, along with static factories that inflate the layout or bind an existing view.
 * Overloads without a component use DataBindingUtil's default component and end in inflateInternal
 * or ViewDataBinding.bind with the text_info_item resource. getItem returns whatever the
 * subclass's setItem stored in mItem, or null before any call.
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
import com.fenritra.drugs.views.nextViews.TextInfoNextView;

public abstract class TextInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected TextInfoNextView mItem;

  /**
   * Only the component, the root and the observable field count are passed up, since the layout
   * publishes no child views.
   */
  public TextInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TextInfoNextView item);

  @Nullable
  public TextInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static TextInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextInfoItemBinding>inflateInternal(inflater, R.layout.text_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextInfoItemBinding>inflateInternal(inflater, R.layout.text_info_item, null, false, component);
  }

  /**
   * Uses the default component, so the result depends on the view having been inflated from
   * text_info_item.
   */
  public static TextInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to text_info_item.
    return (TextInfoItemBinding)bind(component, view, R.layout.text_info_item);
  }
}
