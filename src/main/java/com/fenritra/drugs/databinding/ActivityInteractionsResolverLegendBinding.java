/*
 * Wraps activity_interactions_resolver_legend and exposes a FrameLayout container. For the
 * included toolbar it exposes the nested binding rather than the toolbar's root view. Holding the
 * ToolbarActionbarMainBinding lets callers reach the toolbar's own views. It also lets the Impl
 * pass invalidation, lifecycle and rebinds on to that binding. As with the other layouts, inflate
 * and bind reach the Impl through ViewDataBinding by layout id.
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
 * Binding for activity_interactions_resolver_legend. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityInteractionsResolverLegendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionsResolverLegendContainer;

  /**
   * An included layout appears as its own binding, so the toolbar's views are reached through this
   * field, one level down.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionClassificationsResolver;

  /**
   * The Impl passes 1 for _localFieldCount, which is the single slot used for the included
   * binding.
   */
  protected ActivityInteractionsResolverLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout interactionsResolverLegendContainer, ToolbarActionbarMainBinding toolbarActivityInteractionClassificationsResolver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionsResolverLegendContainer = interactionsResolverLegendContainer;
    this.toolbarActivityInteractionClassificationsResolver = toolbarActivityInteractionClassificationsResolver;
  }

  /**
   * The default component is filled in here. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component applies to this binding only; the layout id selects the Impl that
   * inflateInternal builds.
   */
  @Deprecated
  @NonNull
  public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionsResolverLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_resolver_legend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractionsResolverLegendBinding>inflateInternal(inflater, R.layout.activity_interactions_resolver_legend, null, false, component);
  }

  /**
   * The view must be the root of an already inflated legend layout.
   */
  public static ActivityInteractionsResolverLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionsResolverLegendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractionsResolverLegendBinding) bind(component, view, R.layout.activity_interactions_resolver_legend);
  }
}
