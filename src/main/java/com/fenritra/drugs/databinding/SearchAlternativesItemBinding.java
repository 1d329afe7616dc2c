/*
 * Gives typed access to the search_alternatives_item layout: a public searchIcon view and a
 * bindable InteractionSearchAlternativesNextView item whose setter a subclass supplies. The static
 * inflate and bind methods fill in the default binding component when none is given. The
 * Object-typed overloads do the work through the ViewDataBinding base class, which either inflates
 * the layout or attaches to an existing view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView;

public abstract class SearchAlternativesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  /**
   * Holds the last value passed to setItem, and getItem returns it; it is null until the first
   * call.
   */
  @Bindable
  protected InteractionSearchAlternativesNextView mItem;

  public SearchAlternativesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon) {
    // _localFieldCount goes to the base class, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
  }

  public abstract void setItem(@Nullable InteractionSearchAlternativesNextView item);

  @Nullable
  public InteractionSearchAlternativesNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAlternativesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchAlternativesItemBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_alternatives_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchAlternativesItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything.
    return ViewDataBinding.<SearchAlternativesItemBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_alternatives_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchAlternativesItemBinding bind(@NonNull View view, Object component) {
    // bind looks the binding up by this layout's id, and the result is cast to this type.
    return (SearchAlternativesItemBinding)bind(component, view, com.fenritra.drugs.R.layout.search_alternatives_item);
  }
}
