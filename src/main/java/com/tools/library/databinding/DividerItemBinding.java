/*
 * Abstract binding for divider_item, which has no views with ids and so exposes no view fields.
 * The bound item is typed as Object, so any value can be passed to setItem. Each inflate and bind
 * overload ends in a ViewDataBinding helper given R.layout.divider_item, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;

/**
 * Binding for divider_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class DividerItemBinding extends ViewDataBinding {
  @Bindable
  protected Object mItem;

  protected DividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates divider_item into root, attached when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, R.layout.divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view without a parent for the caller to attach.
    return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, R.layout.divider_item, null, false, component);
  }

  public static DividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated divider_item view; the layout id picks the binding class.
    return (DividerItemBinding) bind(component, view, R.layout.divider_item);
  }
}
