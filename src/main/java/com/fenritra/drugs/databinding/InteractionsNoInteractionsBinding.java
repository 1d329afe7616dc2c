/*
 * Abstract binding base for the empty-result layout R.layout.interactions_no_interactions, which
 * exposes no child views and only a bindable NoInteractionsNextView item. The static inflate and
 * bind overloads fill in a default component, a null parent or a false attach flag where needed.
 * They then pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * subclass implements setItem and the rebinding work.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.NoInteractionsNextView;

public abstract class InteractionsNoInteractionsBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setItem and read back unchanged by getItem, null included.
   */
  @Bindable
  protected NoInteractionsNextView mItem;

  /**
   * With no child views referenced, the constructor only forwards the root, the component and the
   * field count.
   */
  public InteractionsNoInteractionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(NoInteractionsNextView item);

  public NoInteractionsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false leaves the inflated root detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsNoInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // All inflate overloads reach this call, so the cast depends only on this layout id matching
    // this binding type.
    return (InteractionsNoInteractionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.interactions_no_interactions, parent, attachToParent, component);
  }

  public static InteractionsNoInteractionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static InteractionsNoInteractionsBinding bind(@NonNull View view, Object component) {
    // Correct only for views inflated from R.layout.interactions_no_interactions.
    return (InteractionsNoInteractionsBinding)bind(component, view, R.layout.interactions_no_interactions);
  }
}
