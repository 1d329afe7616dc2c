/*
 * Declares the typed fields of the activity_drugs_with_updated_smpcs layout, a FrameLayout
 * container and the binding of its included toolbar, plus the static factories for it. Each
 * overload without a component reads DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That overload calls ViewDataBinding.inflateInternal or the
 * base bind for this layout id. The constructor only forwards the base arguments and stores the
 * two references.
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

public abstract class ActivityDrugsWithUpdatedSmpcsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the toolbar's own binding rather than a view, because the toolbar is an included layout.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActionbarDrugsWithUpdatedSmpcs;

  public ActivityDrugsWithUpdatedSmpcsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      ToolbarActionbarMainBinding toolbarActionbarDrugsWithUpdatedSmpcs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarActionbarDrugsWithUpdatedSmpcs = toolbarActionbarDrugsWithUpdatedSmpcs;
  }

  @NonNull
  public static ActivityDrugsWithUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrugsWithUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the root detached and without parent layout params.
    return ViewDataBinding.<ActivityDrugsWithUpdatedSmpcsBinding>inflateInternal(inflater, R.layout.activity_drugs_with_updated_smpcs, null, false, component);
  }

  @NonNull
  public static ActivityDrugsWithUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrugsWithUpdatedSmpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrugsWithUpdatedSmpcsBinding>inflateInternal(inflater, R.layout.activity_drugs_with_updated_smpcs, root, attachToRoot, component);
  }

  public static ActivityDrugsWithUpdatedSmpcsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrugsWithUpdatedSmpcsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityDrugsWithUpdatedSmpcsBinding)bind(component, view, R.layout.activity_drugs_with_updated_smpcs);
  }
}
