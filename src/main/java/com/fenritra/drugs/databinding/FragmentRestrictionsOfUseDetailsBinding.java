/*
 * Gives typed access to the fragment_restrictions_of_use_details layout: its RecyclerView and one
 * bindable variable, item, held as a plain Object. Callers get an instance through inflate or
 * bind. Each overload without a component argument looks up DataBindingUtil's default component
 * and hands off to the overload that takes one. That overload passes this layout's id to
 * ViewDataBinding, which builds the concrete subclass. The subclass writes item through setItem;
 * this class only stores it and returns it.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;

/**
 * Binding for fragment_restrictions_of_use_details. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentRestrictionsOfUseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewROUDetails;

  /**
   * Holds whatever setItem was last given, including null, and null before any call; getItem
   * returns this field as it is.
   */
  @Bindable
  protected Object mItem;

  /**
   * The subclass passes 0 as _localFieldCount, since this binding has no observable objects to
   * watch.
   */
  protected FragmentRestrictionsOfUseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewROUDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewROUDetails = recyclerViewROUDetails;
  }

  /**
   * The subclass stores the value, marks it dirty and notifies listeners of BR.item.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentRestrictionsOfUseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestrictionsOfUseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestrictionsOfUseDetailsBinding>inflateInternal(inflater, R.layout.fragment_restrictions_of_use_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestrictionsOfUseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestrictionsOfUseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentRestrictionsOfUseDetailsBinding>inflateInternal(inflater, R.layout.fragment_restrictions_of_use_details, null, false, component);
  }

  public static FragmentRestrictionsOfUseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestrictionsOfUseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_restrictions_of_use_details layout, so
    // that bind builds this binding type.
    return (FragmentRestrictionsOfUseDetailsBinding) bind(component, view, R.layout.fragment_restrictions_of_use_details);
  }
}
