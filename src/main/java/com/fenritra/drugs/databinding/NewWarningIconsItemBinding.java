/*
 * Gives typed access to R.layout.new_warning_icons_item bound to one WarningInfoNextView item,
 * with public handles on five of its views. A subclass passes those views into the constructor,
 * which keeps them in final fields, and implements setItem. Every static inflate and bind overload
 * reaches ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView;

public abstract class NewWarningIconsItemBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem; getItem returns it unchanged, and it is null before any
   * item is set.
   */
  @Bindable protected WarningInfoNextView mItem;

  /**
   * The views arrive already looked up. The parameter order here does not follow their index in
   * the subclass's mapBindings array, so the caller must match them by name.
   */
  public NewWarningIconsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listIconsBottom, LinearLayout listIconsTop, TextView textViewDetails,
      TextView title, LinearLayout warningInfoBtnItemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listIconsBottom = listIconsBottom;
    this.listIconsTop = listIconsTop;
    this.textViewDetails = textViewDetails;
    this.title = title;
    this.warningInfoBtnItemLl = warningInfoBtnItemLl;
  }

  @NonNull
  public final LinearLayout listIconsBottom;

  @NonNull
  public final LinearLayout listIconsTop;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView title;

  /**
   * This is the root view of the layout, index 0 in the subclass's lookup array, and the view that
   * receives the warning icons and rounded corners.
   */
  @NonNull
  public final LinearLayout warningInfoBtnItemLl;

  public WarningInfoNextView getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable WarningInfoNextView item);

  @NonNull
  public static NewWarningIconsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewWarningIconsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWarningIconsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to that root.
    return ViewDataBinding.<NewWarningIconsItemBinding>inflateInternal(inflater, R.layout.new_warning_icons_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewWarningIconsItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NewWarningIconsItemBinding>inflateInternal(inflater, R.layout.new_warning_icons_item, null, false, component);
  }

  public static NewWarningIconsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWarningIconsItemBinding bind(@NonNull View view, Object component) {
    return (NewWarningIconsItemBinding)bind(component, view, R.layout.new_warning_icons_item);
  }
}
