/*
 * Binds the fragment_interactions_interactions_tab layout to a typed reference to its one
 * RecyclerView. Every inflate and bind path ends in a ViewDataBinding call that carries this
 * layout id, with the default component filled in by the shorter overloads. The list view
 * reference is set once, by a subclass through the constructor.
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

public abstract class FragmentInteractionsInteractionsTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInteractionsInteractionsTab;

  public FragmentInteractionsInteractionsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewInteractionsInteractionsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards, so callers can hold the reference for as long as
    // the binding lives.
    this.recyclerViewInteractionsInteractionsTab = recyclerViewInteractionsInteractionsTab;
  }

  @NonNull
  public static FragmentInteractionsInteractionsTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsInteractionsTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot values are passed through unchanged.
    return ViewDataBinding.<FragmentInteractionsInteractionsTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_interactions_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsInteractionsTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsInteractionsTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<FragmentInteractionsInteractionsTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_interactions_tab, null, false, component);
  }

  public static FragmentInteractionsInteractionsTabBinding bind(@NonNull View view) {
    // Equivalent to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsInteractionsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_interactions_interactions_tab; the cast narrows the general
    // result.
    return (FragmentInteractionsInteractionsTabBinding)bind(component, view, R.layout.fragment_interactions_interactions_tab);
  }
}
