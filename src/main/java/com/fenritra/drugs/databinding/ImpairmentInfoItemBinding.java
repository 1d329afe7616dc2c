/*
 * Exposes the six child views of the impairment_info_item layout, made up of texts, an icon,
 * spacers and a content container, together with one bindable ImpairmentInfoNextView item.
 * Instances come from the inflate overloads or from bind on a view that is already inflated. Each
 * goes through ViewDataBinding with this layout id and uses DataBindingUtil's default component
 * when none is passed. setItem is abstract, so the subclass decides how the item's data reaches
 * the views, and getItem returns the last item set.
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
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView;

public abstract class ImpairmentInfoItemBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView title;

  /**
   * The last item passed to setItem, or null before any; the subclass reads it on each rebind.
   */
  @Bindable
  protected ImpairmentInfoNextView mItem;

  /**
   * Stores views the subclass has already located; the order of the parameters must match the
   * order in which the subclass passes its bindings array entries.
   */
  public ImpairmentInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView description, Space endSpace, ImageView startIcon,
      Space startSpace, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.endSpace = endSpace;
    this.startIcon = startIcon;
    this.startSpace = startSpace;
    this.title = title;
  }

  public abstract void setItem(@Nullable ImpairmentInfoNextView item);

  @Nullable
  public ImpairmentInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones forward the
   * default component to them.
   */
  @NonNull
  @Deprecated
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImpairmentInfoItemBinding>inflateInternal(inflater, R.layout.impairment_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpairmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImpairmentInfoItemBinding>inflateInternal(inflater, R.layout.impairment_info_item, null, false, component);
  }

  public static ImpairmentInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from impairment_info_item.
   */
  @Deprecated
  public static ImpairmentInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImpairmentInfoItemBinding)bind(component, view, R.layout.impairment_info_item);
  }
}
