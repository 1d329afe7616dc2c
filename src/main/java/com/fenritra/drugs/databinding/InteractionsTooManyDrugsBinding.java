/*
 * Declares the binding for a layout with a single MaterialButton, removeDrugs, driven by a
 * bindable TooManyDrugsNextView item. The static inflate and bind methods resolve
 * interactions_too_many_drugs through the data binding runtime and return the concrete subclass.
 * Callers then set the item, and the subclass applies it to the views.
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

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.TooManyDrugsNextView;

public abstract class InteractionsTooManyDrugsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton removeDrugs;

  /**
   * The last item given to setItem, null until then; getItem returns it unchanged.
   */
  @Bindable
  protected TooManyDrugsNextView mItem;

  /**
   * Takes the button already found by the subclass; the other arguments go straight to
   * ViewDataBinding.
   */
  public InteractionsTooManyDrugsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton removeDrugs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeDrugs = removeDrugs;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views
   * immediately.
   */
  public abstract void setItem(@Nullable TooManyDrugsNextView item);

  @Nullable
  public TooManyDrugsNextView getItem() {
    return mItem;
  }

  /**
   * Default-component form; when attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static InteractionsTooManyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsTooManyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionsTooManyDrugsBinding>inflateInternal(inflater, R.layout.interactions_too_many_drugs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static InteractionsTooManyDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsTooManyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionsTooManyDrugsBinding>inflateInternal(inflater, R.layout.interactions_too_many_drugs, null, false, component);
  }

  public static InteractionsTooManyDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from interactions_too_many_drugs.
   */
  @Deprecated
  public static InteractionsTooManyDrugsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractionsTooManyDrugsBinding)bind(component, view, R.layout.interactions_too_many_drugs);
  }
}
