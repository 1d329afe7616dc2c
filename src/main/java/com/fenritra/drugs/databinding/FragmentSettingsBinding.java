/*
 * Gives typed access to the fragment_settings layout: one RecyclerView and no variables. Every
 * inflate overload without a component fetches DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload asks ViewDataBinding to inflate this layout id and
 * build the matching subclass. The bind overloads attach a binding to a view that already exists.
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

/**
 * Binding for fragment_settings. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSettings;

  /**
   * The subclass fills recyclerViewSettings from its slot 1 and passes 0 observable fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSettings = recyclerViewSettings;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null and attachToRoot is false, the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.fragment_settings, so view has to be that layout's
    // root.
    return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
  }
}
