/*
 * Typed binding for the drugs_search_previous_results_next_view layout. It exposes the icon image
 * and the noResultsText text view along with the current DrugsSearchPreviousResultNextView item.
 * setItem is abstract, so a subclass writes the item into the views. The static inflate and bind
 * overloads all resolve to ViewDataBinding helpers with that layout resource, filling in the
 * default binding component when none is given.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView;

public abstract class DrugsSearchPreviousResultsNextViewBinding extends ViewDataBinding {
  /**
   * Views are captured once in the constructor and stay the same for the binding's lifetime.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView noResultsText;

  /**
   * Holds the item last passed to setItem; getItem returns null before the first call.
   */
  @Bindable
  protected DrugsSearchPreviousResultNextView mItem;

  public DrugsSearchPreviousResultsNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView noResultsText) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.noResultsText = noResultsText;
  }

  /**
   * Abstract, so the concrete binding decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable DrugsSearchPreviousResultNextView item);

  @Nullable
  public DrugsSearchPreviousResultNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DrugsSearchPreviousResultsNextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrugsSearchPreviousResultsNextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugsSearchPreviousResultsNextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates with the caller's parent and attach choice; a null root leaves the tree unattached.
    return ViewDataBinding.<DrugsSearchPreviousResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_previous_results_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrugsSearchPreviousResultsNextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<DrugsSearchPreviousResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_previous_results_next_view, null, false, component);
  }

  public static DrugsSearchPreviousResultsNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugsSearchPreviousResultsNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated drugs_search_previous_results_next_view tree.
    return (DrugsSearchPreviousResultsNextViewBinding)bind(component, view, R.layout.drugs_search_previous_results_next_view);
  }
}
