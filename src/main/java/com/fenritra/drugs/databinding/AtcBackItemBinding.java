/*
 * Abstract view binding for the atc_back_item layout. It exposes the root LinearLayout and the
 * description TextView as final fields, and it holds the bound AtcBackButtonNextView in mItem.
 * Each inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. Those overloads then call inflateInternal or bind with
 * R.layout.atc_back_item. A concrete subclass implements setItem and pushes item values into the
 * views.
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
import com.fenritra.drugs.views.nextViews.AtcBackButtonNextView;

public abstract class AtcBackItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atcBackButtonView;

  @NonNull
  public final TextView description;

  /**
   * Only the subclass's setItem writes this field, and getItem hands it back unchanged, so it
   * stays null until an item is set.
   */
  @Bindable
  protected AtcBackButtonNextView mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view references are fixed here for the binding's lifetime.
   */
  public AtcBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atcBackButtonView, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atcBackButtonView = atcBackButtonView;
    this.description = description;
  }

  public abstract void setItem(@Nullable AtcBackButtonNextView item);

  @Nullable
  public AtcBackButtonNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AtcBackItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtcBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtcBackItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // As with LayoutInflater, the inflated layout is added to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<AtcBackItemBinding>inflateInternal(inflater, R.layout.atc_back_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtcBackItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AtcBackItemBinding>inflateInternal(inflater, R.layout.atc_back_item, null, false, component);
  }

  public static AtcBackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcBackItemBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from atc_back_item, so that the binding
    // found for it is of this type.
    return (AtcBackItemBinding)bind(component, view, R.layout.atc_back_item);
  }
}
