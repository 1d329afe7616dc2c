/*
 * Exposes the legend layout fragment_interactions_legend through two typed references: its
 * ConstraintLayout and the RecyclerView inside it. Static inflate and bind overloads resolve the
 * layout id and default component, then delegate to ViewDataBinding. The final fields are filled
 * once, by a subclass through the constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class FragmentInteractionsLegendBinding extends ViewDataBinding {
  /**
   * The implementing subclass fills this field from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout interactionClassifications;

  @NonNull
  public final RecyclerView recyclerViewInteractionClassifications;

  /**
   * The ConstraintLayout comes before the RecyclerView in the parameter order, matching slots 0
   * and 1 in the subclass.
   */
  public FragmentInteractionsLegendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout interactionClassifications,
      RecyclerView recyclerViewInteractionClassifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionClassifications = interactionClassifications;
    this.recyclerViewInteractionClassifications = recyclerViewInteractionClassifications;
  }

  @NonNull
  public static FragmentInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentInteractionsLegendBinding>inflateInternal(inflater, R.layout.fragment_interactions_legend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root without parent layout parameters.
    return ViewDataBinding.<FragmentInteractionsLegendBinding>inflateInternal(inflater, R.layout.fragment_interactions_legend, null, false, component);
  }

  public static FragmentInteractionsLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsLegendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from fragment_interactions_legend; the cast narrows the general
    // result.
    return (FragmentInteractionsLegendBinding)bind(component, view, R.layout.fragment_interactions_legend);
  }
}
