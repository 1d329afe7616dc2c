/*
 * Declares the typed fields of the data collection layout, including the binding of its included
 * toolbar, and the static factories for it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those inflate or bind
 * R.layout.activity_data_collection through ViewDataBinding. The constructor stores the switch,
 * two text views and toolbar binding supplied by the layout-specific subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.fenritra.drugs.R;

public abstract class ActivityDataCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSwitch switchCollectData;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * This is a nested binding rather than a view, because the toolbar comes from an included layout
   * with its own binding object.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityDataCollection;

  public ActivityDataCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialSwitch switchCollectData, TextView textView6,
      TextView textView8, ToolbarActionbarMainBinding toolbarActivityDataCollection) {
    // The base arguments pass through unchanged, and each view reference is final and set once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCollectData = switchCollectData;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbarActivityDataCollection = toolbarActivityDataCollection;
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataCollectionBinding>inflateInternal(inflater, R.layout.activity_data_collection, null, false, component);
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root must be non-null; with false a given root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataCollectionBinding>inflateInternal(inflater, R.layout.activity_data_collection, root, attachToRoot, component);
  }

  public static ActivityDataCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method yields a general ViewDataBinding for this layout id, hence the cast.
    return (ActivityDataCollectionBinding)bind(component, view, R.layout.activity_data_collection);
  }
}
