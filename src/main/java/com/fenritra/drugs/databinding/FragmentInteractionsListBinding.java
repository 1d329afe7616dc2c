/*
 * Abstract binding for fragment_interactions_list that exposes the RecyclerView and the binding of
 * the included search view layout. Every static inflate overload ends in inflateInternal with
 * R.layout.fragment_interactions_list, and the bind overloads wrap a tree that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A
 * subclass fills both fields through the protected constructor.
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
 * Binding for fragment_interactions_list. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentInteractionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInteractionsList;

  /**
   * The included layout is held as its own binding rather than as a view, so callers reach its
   * views through this object.
   */
  @NonNull
  public final SearchViewLayoutBinding searchViewLayout;

  protected FragmentInteractionsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewInteractionsList, SearchViewLayoutBinding searchViewLayout) {
    // _localFieldCount tells the parent how many observed fields the subclass tracks, and
    // FragmentInteractionsListBindingImpl passes 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInteractionsList = recyclerViewInteractionsList;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentInteractionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and receives that tree when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentInteractionsListBinding>inflateInternal(inflater, R.layout.fragment_interactions_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInteractionsListBinding>inflateInternal(inflater, R.layout.fragment_interactions_list, null, false, component);
  }

  public static FragmentInteractionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_interactions_list tree, and the untyped result of
    // bind is cast to this type.
    return (FragmentInteractionsListBinding) bind(component, view, R.layout.fragment_interactions_list);
  }
}
