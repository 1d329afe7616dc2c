/*
 * Declares the typed binding for layout ab_number_next_view, exposing the title view as a field
 * and taking one ABNumberNextView as its variable. inflate resolves the layout id and lets
 * ViewDataBinding create the concrete subclass. bind wraps a view that has already been inflated.
 * Each overload without a component delegates with DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ABNumberNextView;

/**
 * Binding for ab_number_next_view. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class AbNumberNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the item most recently given to setItem in the subclass; getItem returns it unchanged,
   * and it can be null before any item is set.
   */
  @Bindable
  protected ABNumberNextView mItem;

  protected AbNumberNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented in the subclass, which registers the item for change callbacks and marks the views
   * dirty.
   */
  public abstract void setItem(@Nullable ABNumberNextView item);

  @Nullable
  public ABNumberNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AbNumberNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbNumberNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing null for root and false for attachToRoot, as the shorter overload does, yields a
    // detached view without parent layout parameters.
    return ViewDataBinding.<AbNumberNextViewBinding>inflateInternal(inflater, R.layout.ab_number_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static AbNumberNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbNumberNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbNumberNextViewBinding>inflateInternal(inflater, R.layout.ab_number_next_view, null, false, component);
  }

  public static AbNumberNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbNumberNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbNumberNextViewBinding) bind(component, view, R.layout.ab_number_next_view);
  }
}
