/*
 * Declares the data-bound view holder for the tools loading layout: a circular progress indicator
 * and a title, plus a bindable item. All static inflate and bind overloads reach ViewDataBinding
 * with the tools_loading_view layout id, filling in the default binding component when none is
 * given. The concrete subclass they return supplies setItem and the binding logic.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ToolsLoadingNextView;

public abstract class ToolsLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setItem and read back by getItem; it stays null until an item is set.
   */
  @Bindable
  protected ToolsLoadingNextView mItem;

  /**
   * The views arrive already located and cast by the subclass from its mapped bindings array;
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public ToolsLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.title = title;
  }

  public abstract void setItem(@Nullable ToolsLoadingNextView item);

  @Nullable
  public ToolsLoadingNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToolsLoadingViewBinding>inflateInternal(inflater, R.layout.tools_loading_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolsLoadingViewBinding>inflateInternal(inflater, R.layout.tools_loading_view, null, false, component);
  }

  public static ToolsLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tools_loading_view; the layout id tells the data
    // binding library which binding class to build.
    return (ToolsLoadingViewBinding)bind(component, view, R.layout.tools_loading_view);
  }
}
