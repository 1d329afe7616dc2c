/*
 * Declares the binding for the fragment_registration2 layout: it holds the layout's RecyclerView
 * and a bindable RegistrationViewModel2, and leaves applying that model to a concrete subclass
 * through setViewModel. Static factories either inflate the layout or attach to a view already
 * inflated from it. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the overloads taking an explicit component, which do the actual
 * inflation or binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.RegistrationViewModel2;

public abstract class FragmentRegistration2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView registrationRecyclerView;

  /**
   * Null until a subclass stores a model in setViewModel; getViewModel only reads it back.
   */
  @Bindable
  protected RegistrationViewModel2 mViewModel;

  public FragmentRegistration2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView registrationRecyclerView) {
    // _localFieldCount is the number of observable slots the base class tracks; the subclass
    // passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationRecyclerView = registrationRecyclerView;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel2 viewModel);

  @Nullable
  public RegistrationViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistration2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistration2Binding>inflateInternal(inflater, R.layout.fragment_registration2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistration2Binding>inflateInternal(inflater, R.layout.fragment_registration2, null, false, component);
  }

  @Deprecated
  public static FragmentRegistration2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an inflated fragment_registration2 layout.
    return (FragmentRegistration2Binding)bind(component, view, R.layout.fragment_registration2);
  }
}
