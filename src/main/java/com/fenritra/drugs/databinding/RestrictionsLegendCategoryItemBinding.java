/*
 * Declares the binding type for restrictions_legend_category_item. It holds a content
 * LinearLayout, a description TextView, a start icon ImageView, two Space views and the bound
 * RestrictionsLegendIconNextView. The static factories inflate that layout or bind an existing
 * view and cast the result. The short inflate and bind overloads add DataBindingUtil's default
 * component and call the deprecated overloads that do the work. The subclass implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendIconNextView;

public abstract class RestrictionsLegendCategoryItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final Space startSpace;

  @Bindable
  protected RestrictionsLegendIconNextView mItem;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the other
   * arguments are the layout's views, in the order they are stored.
   */
  public RestrictionsLegendCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView description, Space endSpace,
      ImageView startIcon, Space startSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.endSpace = endSpace;
    this.startIcon = startIcon;
    this.startSpace = startSpace;
  }

  /**
   * Expected to store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable RestrictionsLegendIconNextView item);

  @Nullable
  public RestrictionsLegendIconNextView getItem() {
    return mItem;
  }

  @NonNull
  public static RestrictionsLegendCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes on root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictionsLegendCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionsLegendCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.restrictions_legend_category_item; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<RestrictionsLegendCategoryItemBinding>inflateInternal(inflater, R.layout.restrictions_legend_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestrictionsLegendCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RestrictionsLegendCategoryItemBinding>inflateInternal(inflater, R.layout.restrictions_legend_category_item, null, false, component);
  }

  @NonNull
  public static RestrictionsLegendCategoryItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionsLegendCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the layout id and casts it, so the view is expected
    // to be the root of that layout.
    return (RestrictionsLegendCategoryItemBinding)bind(component, view, R.layout.restrictions_legend_category_item);
  }
}
