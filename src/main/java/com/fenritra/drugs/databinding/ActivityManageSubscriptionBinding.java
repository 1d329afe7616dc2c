/*
 * Declares typed fields for the activity_manage_subscription layout's recycler list, app bar and
 * included toolbar, plus static entry points that build or attach such an object through the data
 * binding library. The overloads without a component delegate to the ones that take one, filling
 * in DataBindingUtil's default component. The component-taking forms hand the layout id to
 * ViewDataBinding, which inflates or binds and returns the concrete binding for that layout, such
 * as ActivityManageSubscriptionBindingImpl.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.R;

public abstract class ActivityManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView manageSubscriptionRecyclerView;

  @NonNull
  public final AppBarLayout toolbarSettingsLayout;

  /**
   * Binding for the toolbar_actionbar_main layout included here, giving access to that toolbar's
   * own views.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarSubscriptionSelection;

  public ActivityManageSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView manageSubscriptionRecyclerView,
      AppBarLayout toolbarSettingsLayout, ToolbarActionbarMainBinding toolbarSubscriptionSelection) {
    // _localFieldCount tells the base class how many observed slots it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.manageSubscriptionRecyclerView = manageSubscriptionRecyclerView;
    this.toolbarSettingsLayout = toolbarSettingsLayout;
    this.toolbarSubscriptionSelection = toolbarSubscriptionSelection;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the result is a detached tree; with a root and
    // attachToRoot true the tree is added to that root.
    return ViewDataBinding.<ActivityManageSubscriptionBinding>inflateInternal(inflater, R.layout.activity_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageSubscriptionBinding>inflateInternal(inflater, R.layout.activity_manage_subscription, null, false, component);
  }

  public static ActivityManageSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_manage_subscription; the layout id passed here
    // selects which binding is built.
    return (ActivityManageSubscriptionBinding)bind(component, view, R.layout.activity_manage_subscription);
  }
}
