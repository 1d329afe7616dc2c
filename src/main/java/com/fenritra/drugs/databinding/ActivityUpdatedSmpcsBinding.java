/*
 * Abstract binding type for the activity_updated_smpcs layout, exposing its FrameLayout container
 * and the included main toolbar binding as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that is already
 * inflated. Each one uses the default DataBindingComponent unless a component is passed in.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ActivityUpdatedSmpcsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActionbarUpdatedSmpcs;

  /**
   * Only stores the views it is given; the subclass that calls it finds them in the tree.
   */
  public ActivityUpdatedSmpcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarActionbarMainBinding toolbarActionbarUpdatedSmpcs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarActionbarUpdatedSmpcs = toolbarActionbarUpdatedSmpcs;
  }

  @NonNull
  public static ActivityUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatedSmpcsBinding>inflateInternal(inflater, R.layout.activity_updated_smpcs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityUpdatedSmpcsBinding>inflateInternal(inflater, R.layout.activity_updated_smpcs, null, false, component);
  }

  public static ActivityUpdatedSmpcsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatedSmpcsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_updated_smpcs.
    return (ActivityUpdatedSmpcsBinding)bind(component, view, R.layout.activity_updated_smpcs);
  }
}
