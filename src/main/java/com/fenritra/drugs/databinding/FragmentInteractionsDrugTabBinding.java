/*
 * Gives typed access to the single RecyclerView of the fragment_interactions_drug_tab layout and
 * provides static inflate and bind factories for it. Overloads without a component fetch the
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. A subclass supplies the RecyclerView once, through the constructor.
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

public abstract class FragmentInteractionsDrugTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInteractionsDrugTab;

  public FragmentInteractionsDrugTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewInteractionsDrugTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the list view stays fixed for the life of the binding.
    this.recyclerViewInteractionsDrugTab = recyclerViewInteractionsDrugTab;
  }

  @NonNull
  public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentInteractionsDrugTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_drug_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsDrugTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and the caller must attach it.
    return ViewDataBinding.<FragmentInteractionsDrugTabBinding>inflateInternal(inflater, R.layout.fragment_interactions_drug_tab, null, false, component);
  }

  public static FragmentInteractionsDrugTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsDrugTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_interactions_drug_tab; the cast narrows the general
    // result to this type.
    return (FragmentInteractionsDrugTabBinding)bind(component, view, R.layout.fragment_interactions_drug_tab);
  }
}
