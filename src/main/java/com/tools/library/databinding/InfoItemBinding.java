/*
 * Abstract binding for the info_item layout, holding its icon ImageView, its title TextView and
 * the bound InfoItemViewModel. A subclass implements setItem. Each factory that takes no component
 * forwards to the matching overload with DataBindingUtil's default component. Those overloads
 * inflate or bind R.layout.info_item through ViewDataBinding.
 */
package com.tools.library.databinding;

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

import com.tools.library.R;
import com.tools.library.viewModel.item.InfoItemViewModel;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView questionTitle;

  /**
   * Written by the subclass's setItem and read by getItem; it stays null until an item is set.
   */
  @Bindable
  protected InfoItemViewModel mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass registers, passed unchanged
   * to ViewDataBinding.
   */
  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.questionTitle = questionTitle;
  }

  public abstract void setItem(@Nullable InfoItemViewModel item);

  @Nullable
  public InfoItemViewModel getItem() {
    return mItem;
  }

  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, root, attachToRoot, component);
  }

  @Deprecated
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false return a binding whose root is not attached to any view
    // group.
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, null, false, component);
  }

  @Deprecated
  public static InfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for this view and
    // R.layout.info_item is an InfoItemBinding.
    return (InfoItemBinding)bind(component, view, R.layout.info_item);
  }
}
