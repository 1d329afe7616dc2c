/*
 * Abstract binding base for the loading layout, exposing the CircularProgressIndicator from
 * R.layout.interactions_loading_interactions and a bindable LoadingInteractionsNextView item. The
 * static inflate and bind overloads differ only in whether the caller supplies a parent, an attach
 * flag and a binding component. They all pass the same layout id down to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass provides setItem and
 * the rebinding work.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView;

public abstract class InteractionsLoadingInteractionsBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  /**
   * Set only through the subclass's setItem; getItem returns the last value stored, which may be
   * null.
   */
  @Bindable
  protected LoadingInteractionsNextView mItem;

  /**
   * The indicator is found in the view tree before this constructor runs; the constructor only
   * keeps the reference.
   */
  public InteractionsLoadingInteractionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator circularProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
  }

  public abstract void setItem(LoadingInteractionsNextView item);

  public LoadingInteractionsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false means the inflated root is not attached to any container, so
    // the caller must add it itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsLoadingInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds because this exact layout id is bound to this binding type.
    return (InteractionsLoadingInteractionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.interactions_loading_interactions, parent, attachToParent, component);
  }

  public static InteractionsLoadingInteractionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static InteractionsLoadingInteractionsBinding bind(@NonNull View view, Object component) {
    // The view must come from R.layout.interactions_loading_interactions for the unchecked cast to
    // hold.
    return (InteractionsLoadingInteractionsBinding)bind(component, view, R.layout.interactions_loading_interactions);
  }
}
