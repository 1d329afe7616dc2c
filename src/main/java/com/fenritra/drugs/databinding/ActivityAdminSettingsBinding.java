/*
 * Declares the typed binding for layout activity_admin_settings, exposing the settings
 * RecyclerView, the included toolbar's binding and the AppBarLayout around it as fields. The
 * layout has no variables. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.fenritra.drugs.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for activity_admin_settings. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ActivityAdminSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAdminSettings;

  /**
   * Holds the binding of the included toolbar layout rather than a View; use its getRoot() to
   * reach the toolbar view itself.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarAdminSettings;

  /**
   * A plain view found by id, unlike toolbarAdminSettings, which is a binding object.
   */
  @NonNull
  public final AppBarLayout toolbarSettingsLayout;

  protected ActivityAdminSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewAdminSettings, ToolbarActionbarMainBinding toolbarAdminSettings, AppBarLayout toolbarSettingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAdminSettings = recyclerViewAdminSettings;
    this.toolbarAdminSettings = toolbarAdminSettings;
    this.toolbarSettingsLayout = toolbarSettingsLayout;
  }

  @NonNull
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast result is the concrete subclass that ViewDataBinding creates for this layout id.
    return ViewDataBinding.<ActivityAdminSettingsBinding>inflateInternal(inflater, R.layout.activity_admin_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminSettingsBinding>inflateInternal(inflater, R.layout.activity_admin_settings, null, false, component);
  }

  public static ActivityAdminSettingsBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere from activity_admin_settings, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminSettingsBinding) bind(component, view, R.layout.activity_admin_settings);
  }
}
