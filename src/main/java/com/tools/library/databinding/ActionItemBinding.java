/*
 * Abstract data binding for the action_item layout: it holds the title TextView and the bound
 * ActionItemViewModel, and its static inflate and bind methods build the concrete binding through
 * ViewDataBinding with the layout id R.layout.action_item. setItem is left to a subclass, which
 * must store the item in mItem so getItem returns it. The deprecated overloads take an explicit
 * binding component; the others pass DataBindingUtil's default one.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.viewModel.item.ActionItemViewModel;

/**
 * Binding for action_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ActionItemViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it goes unchanged
   * to ViewDataBinding.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable ActionItemViewModel item);

  @Nullable
  public ActionItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create, so the result can be cast to
    // this type.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attach false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the action_item layout id; the cast assumes the view came
    // from that layout.
    return (ActionItemBinding) bind(component, view, R.layout.action_item);
  }
}
