/*
 * Binds the add_drug_item layout to an AddDrugNextView kept in mItem and exposes two child views,
 * an ImageView and a MaterialButton. Every inflate and bind overload passes R.layout.add_drug_item
 * and a binding component to a single call, using DataBindingUtil's default component when none is
 * given. setItem is left to the subclass, which only writes the item's rounded corners onto the
 * root layout.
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

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AddDrugNextView;

public abstract class AddDrugItemBinding extends ViewDataBinding {

  /**
   * The subclass takes this from slot 1, which its id table maps to R.id.add_drug_animation; no
   * bound value writes to it.
   */
  @NonNull
  public final ImageView addDrugAnimation;

  /**
   * Taken from slot 2, mapped from R.id.add_drug_button; callers wire it up themselves, since the
   * bindings never write to it.
   */
  @NonNull
  public final MaterialButton addDrugButton;

  @Bindable
  protected AddDrugNextView mItem;

  /**
   * The subclass passes 0 local fields, so property changes inside the item are never observed.
   */
  public AddDrugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDrugAnimation, MaterialButton addDrugButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDrugAnimation = addDrugAnimation;
    this.addDrugButton = addDrugButton;
  }

  public abstract void setItem(@Nullable AddDrugNextView item);

  @Nullable
  public AddDrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same layout as the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDrugItemBinding>inflateInternal(inflater, R.layout.add_drug_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static AddDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDrugItemBinding>inflateInternal(inflater, R.layout.add_drug_item, null, false, component);
  }

  public static AddDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static AddDrugItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_drug_item.
    return (AddDrugItemBinding)bind(component, view, R.layout.add_drug_item);
  }
}
