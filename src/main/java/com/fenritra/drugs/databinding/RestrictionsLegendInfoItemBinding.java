/*
 * Declares the typed view fields and the item variable for the restrictions legend info row
 * layout, plus the static ways to inflate or bind that layout. The non-deprecated inflate and bind
 * overloads forward to the deprecated ones with the default binding component, and those build the
 * concrete binding through ViewDataBinding. setItem is abstract, so storing the item and queuing
 * the rebind happen in the subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView;

public abstract class RestrictionsLegendInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final Space startSpace;

  /**
   * Holds the row's item; the subclass writes it in setItem and getItem reads it back.
   */
  @Bindable
  protected RestrictionsLegendInfoNextView mItem;

  /**
   * Each view arrives already located in the inflated layout; this constructor only stores them.
   */
  public RestrictionsLegendInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView description, Space endSpace,
      Space startSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.endSpace = endSpace;
    this.startSpace = startSpace;
  }

  public abstract void setItem(RestrictionsLegendInfoNextView item);

  public RestrictionsLegendInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RestrictionsLegendInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictionsLegendInfoItemBinding>inflateInternal(inflater, R.layout.restrictions_legend_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RestrictionsLegendInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a view
    // group itself.
    return ViewDataBinding.<RestrictionsLegendInfoItemBinding>inflateInternal(inflater, R.layout.restrictions_legend_info_item, null, false, component);
  }

  @Deprecated
  public static RestrictionsLegendInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from restrictions_legend_info_item.
    return (RestrictionsLegendInfoItemBinding)bind(component, view, R.layout.restrictions_legend_info_item);
  }
}
