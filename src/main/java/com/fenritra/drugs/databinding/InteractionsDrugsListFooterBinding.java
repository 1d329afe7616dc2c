/*
 * Declares the binding for the drug-list footer layout, which exposes no views by id, only the
 * bound DrugsListFooterNextView in mItem. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.interactions_drugs_list_footer. The shorter overloads fill
 * in DataBindingUtil's default component, and the one-argument inflate also uses a null parent
 * without attaching.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.DrugsListFooterNextView;

public abstract class InteractionsDrugsListFooterBinding extends ViewDataBinding {
  /**
   * Set by the implementation's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected DrugsListFooterNextView mItem;

  /**
   * The footer implementation passes 0 here because it observes nothing on the item.
   */
  public InteractionsDrugsListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DrugsListFooterNextView item);

  @Nullable
  public DrugsListFooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsDrugsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionsDrugsListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionsDrugsListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionsDrugsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InteractionsDrugsListFooterBinding>inflateInternal(inflater, R.layout.interactions_drugs_list_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionsDrugsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionsDrugsListFooterBinding>inflateInternal(inflater, R.layout.interactions_drugs_list_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InteractionsDrugsListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the view before the cast.
    return (InteractionsDrugsListFooterBinding)bind(component, view, R.layout.interactions_drugs_list_footer);
  }
}
