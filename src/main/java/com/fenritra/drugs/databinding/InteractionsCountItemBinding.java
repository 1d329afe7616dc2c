/*
 * Declares the binding for the interactions count layout. It exposes the layout's four views as
 * final fields and holds the bound InteractionsCountNextView in mItem, which subclasses fill
 * through setItem. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.interactions_count_item, and the non-deprecated ones supply
 * DataBindingUtil's default component.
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
import com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView;

public abstract class InteractionsCountItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout levelIcons;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Read by getItem and written by the subclass's setItem, which also schedules the rebind that
   * pushes the item into the views.
   */
  @Bindable
  protected InteractionsCountNextView mItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the count
   * implementation passes 1, a slot for the item.
   */
  public InteractionsCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout levelIcons, ImageView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.levelIcons = levelIcons;
    this.startIcon = startIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable InteractionsCountNextView item);

  @Nullable
  public InteractionsCountNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionsCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static InteractionsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionsCountItemBinding>inflateInternal(inflater, R.layout.interactions_count_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionsCountItemBinding>inflateInternal(inflater, R.layout.interactions_count_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InteractionsCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view, and the result
    // is cast to this type.
    return (InteractionsCountItemBinding)bind(component, view, R.layout.interactions_count_item);
  }
}
