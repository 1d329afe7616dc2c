/*
 * Declares the typed view fields of the base_interactions_layout screen, which is a tab layout
 * with two tab items above a ViewPager2. It also provides the static entry points that inflate or
 * bind that layout through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, using the default binding
 * component unless one is passed. The Impl subclass supplies the runtime behaviour.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.fenritra.drugs.R;

public abstract class BaseInteractionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabItem drugsTab;

  @NonNull
  public final ViewPager2 interactionsPager;

  @NonNull
  public final TabItem interactionsTab;

  @NonNull
  public final TabLayout interactionsTabLayout;

  /**
   * The local field count goes straight to the base class, and the four views are stored as given
   * and never reassigned.
   */
  public BaseInteractionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem drugsTab, ViewPager2 interactionsPager, TabItem interactionsTab,
      TabLayout interactionsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugsTab = drugsTab;
    this.interactionsPager = interactionsPager;
    this.interactionsTab = interactionsTab;
    this.interactionsTabLayout = interactionsTabLayout;
  }

  @NonNull
  public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_interactions_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_interactions_layout, null, false, component);
  }

  public static BaseInteractionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseInteractionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a base_interactions_layout tree, because that layout id is
    // passed for the lookup.
    return (BaseInteractionsLayoutBinding)bind(component, view, R.layout.base_interactions_layout);
  }
}
