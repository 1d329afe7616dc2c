/*
 * Abstract data binding for activity_subscription_selection. It exposes a continue button, a
 * RecyclerView, an AppBarLayout and the binding of the included main toolbar. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * instance they return is whatever ViewDataBinding creates for the layout.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.R;

public abstract class ActivitySubscriptionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout toolbarSettingsLayout;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarSubscriptionSelection;

  /**
   * The four view fields are final and set only here. _localFieldCount tells ViewDataBinding how
   * many local fields it observes.
   */
  public ActivitySubscriptionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, RecyclerView recyclerView,
      AppBarLayout toolbarSettingsLayout,
      ToolbarActionbarMainBinding toolbarSubscriptionSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.toolbarSettingsLayout = toolbarSettingsLayout;
    this.toolbarSubscriptionSelection = toolbarSubscriptionSelection;
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that have no component follow the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot goes straight to the library inflater, so the view is attached only when this
    // is true and root is non-null.
    return ViewDataBinding.<ActivitySubscriptionSelectionBinding>inflateInternal(inflater, R.layout.activity_subscription_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with false means the view is not attached and takes no parent layout params.
    return ViewDataBinding.<ActivitySubscriptionSelectionBinding>inflateInternal(inflater, R.layout.activity_subscription_selection, null, false, component);
  }

  public static ActivitySubscriptionSelectionBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionSelectionBinding bind(@NonNull View view,
      Object component) {
    // The cast is valid only for a view inflated from activity_subscription_selection.
    return (ActivitySubscriptionSelectionBinding)bind(component, view, R.layout.activity_subscription_selection);
  }
}
