/*
 * Typed binding for activity_interactions_legend: callers get one through inflate or bind, each
 * keyed by R.layout.activity_interactions_legend. They then reach the container and the toolbar
 * binding through the public fields.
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

/**
 * Binding for activity_interactions_legend. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionsLegendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionsLegendContainer;

  /**
   * A binding, not a view: the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionClassifications;

  /**
   * Assigns both final fields once; subclasses pass 1 as the local field count.
   */
  protected ActivityInteractionsLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout interactionsLegendContainer, ToolbarActionbarMainBinding toolbarActivityInteractionClassifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionsLegendContainer = interactionsLegendContainer;
    this.toolbarActivityInteractionClassifications = toolbarActivityInteractionClassifications;
  }

  @NonNull
  public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityInteractionsLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_legend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityInteractionsLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_legend, null, false, component);
  }

  public static ActivityInteractionsLegendBinding bind(@NonNull View view) {
    // Routes to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionsLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that ViewDataBinding creates for view.
    return (ActivityInteractionsLegendBinding) bind(component, view, R.layout.activity_interactions_legend);
  }
}
