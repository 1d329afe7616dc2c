/*
 * Declares the typed view fields of the country selection layout and the static factories that
 * create or attach a binding for it. Each inflate and bind overload without a component argument
 * looks up the default binding component and delegates to the deprecated overload that takes one.
 * That overload asks ViewDataBinding to inflate or bind R.layout.activity_country_selection and
 * returns the layout-specific subclass instance. The constructor only forwards the base arguments
 * and stores the six views the subclass supplies.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class ActivityCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView centerAnimation;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView countrySelectorRecyclerView;

  @NonNull
  public final LinearLayout gifContainer;

  @NonNull
  public final TextSwitcher textSwitcher;

  public ActivityCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, ImageView centerAnimation, Button continueButton,
      RecyclerView countrySelectorRecyclerView, LinearLayout gifContainer,
      TextSwitcher textSwitcher) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.centerAnimation = centerAnimation;
    this.continueButton = continueButton;
    this.countrySelectorRecyclerView = countrySelectorRecyclerView;
    this.gifContainer = gifContainer;
    this.textSwitcher = textSwitcher;
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root detached and without layout params from any
    // parent.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, null, false, component);
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, root, attachToRoot, component);
  }

  public static ActivityCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static base method returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ActivityCountrySelectionBinding)bind(component, view, R.layout.activity_country_selection);
  }
}
