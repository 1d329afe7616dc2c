/*
 * Abstract binding for fragment_interactions_lock whose only field is the startFreeTrial
 * MaterialButton. Every static inflate and bind overload resolves against
 * R.layout.fragment_interactions_lock. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies the button through the
 * protected constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_interactions_lock. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentInteractionsLockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton startFreeTrial;

  protected FragmentInteractionsLockBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton startFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass constructor and final after that, so the field always points to
    // the button that was inflated with this tree.
    this.startFreeTrial = startFreeTrial;
  }

  @NonNull
  public static FragmentInteractionsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload can only produce a fragment_interactions_lock
    // tree, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInteractionsLockBinding>inflateInternal(inflater, R.layout.fragment_interactions_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInteractionsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: the tree is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentInteractionsLockBinding>inflateInternal(inflater, R.layout.fragment_interactions_lock, null, false, component);
  }

  public static FragmentInteractionsLockBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of bind is cast to this type, so the view has to come from
    // fragment_interactions_lock.
    return (FragmentInteractionsLockBinding) bind(component, view, R.layout.fragment_interactions_lock);
  }
}
