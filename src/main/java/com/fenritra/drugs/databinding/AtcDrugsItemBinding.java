/*
 * Abstract view binding for the atc_drugs_item layout. It exposes the root LinearLayout
 * atcDrugView, the clickableIcon ImageView, and the description and drugsCounter TextViews, and it
 * holds the bound AtcDrugsNextView in mItem. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the ones that take one, which work against
 * R.layout.atc_drugs_item. The subclass implements setItem and the view updates.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.AtcDrugsNextView;

public abstract class AtcDrugsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atcDrugView;

  @NonNull
  public final ImageView clickableIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView drugsCounter;

  /**
   * The subclass's setItem sets this field and getItem returns it as is, so it is null until an
   * item is bound.
   */
  @Bindable
  protected AtcDrugsNextView mItem;

  /**
   * The view arguments are stored once in final fields, and _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public AtcDrugsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atcDrugView, ImageView clickableIcon, TextView description,
      TextView drugsCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atcDrugView = atcDrugView;
    this.clickableIcon = clickableIcon;
    this.description = description;
    this.drugsCounter = drugsCounter;
  }

  public abstract void setItem(@Nullable AtcDrugsNextView item);

  @Nullable
  public AtcDrugsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AtcDrugsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtcDrugsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtcDrugsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AtcDrugsItemBinding>inflateInternal(inflater, R.layout.atc_drugs_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtcDrugsItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AtcDrugsItemBinding>inflateInternal(inflater, R.layout.atc_drugs_item, null, false, component);
  }

  public static AtcDrugsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcDrugsItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from atc_drugs_item.
    return (AtcDrugsItemBinding)bind(component, view, R.layout.atc_drugs_item);
  }
}
