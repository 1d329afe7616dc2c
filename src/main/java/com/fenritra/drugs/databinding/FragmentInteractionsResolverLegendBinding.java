/*
 * Abstract binding for fragment_interactions_resolver_legend that exposes one RecyclerView. The
 * inflate overloads inflate R.layout.fragment_interactions_resolver_legend through
 * inflateInternal, with or without a parent, and the bind overloads wrap a tree that is already
 * inflated. Overloads that take no component use DataBindingUtil.getDefaultComponent(), and the
 * subclass supplies the RecyclerView through the protected constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;

/**
 * Binding for fragment_interactions_resolver_legend. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentInteractionsResolverLegendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInteractionClassificationsResolver;

  protected FragmentInteractionsResolverLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionClassificationsResolver) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once by the subclass constructor from slot 1 of its binding array, and final after
    // that.
    this.recyclerViewInteractionClassificationsResolver = recyclerViewInteractionClassificationsResolver;
  }

  @NonNull
  public static FragmentInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout params and receives the tree only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentInteractionsResolverLegendBinding>inflateInternal(inflater, R.layout.fragment_interactions_resolver_legend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionsResolverLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentInteractionsResolverLegendBinding>inflateInternal(inflater, R.layout.fragment_interactions_resolver_legend, null, false, component);
  }

  public static FragmentInteractionsResolverLegendBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsResolverLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of bind is cast to this type, so the view passed in must be the root of a
    // fragment_interactions_resolver_legend tree.
    return (FragmentInteractionsResolverLegendBinding) bind(component, view, R.layout.fragment_interactions_resolver_legend);
  }
}
