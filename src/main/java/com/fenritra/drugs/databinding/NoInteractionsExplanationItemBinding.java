/*
 * Abstract view binding for the no_interactions_explanation_item layout, with one
 * NoInteractionsExplanationNextView as its item. The static inflate overloads create the view tree
 * from that layout. The bind overloads wrap an existing root built from it. Both routes go through
 * ViewDataBinding and return the concrete subclass, whose setItem stores the item and schedules a
 * rebind.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.NoInteractionsExplanationNextView;

public abstract class NoInteractionsExplanationItemBinding extends ViewDataBinding {
  /**
   * Assigned only by setItem and read back by getItem; it is null until the first setItem call.
   */
  @Bindable
  protected NoInteractionsExplanationNextView mItem;

  public NoInteractionsExplanationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NoInteractionsExplanationNextView item);

  public @Nullable NoInteractionsExplanationNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NoInteractionsExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so most callers need only the inflater, parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInteractionsExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInteractionsExplanationItemBinding>inflateInternal(inflater, R.layout.no_interactions_explanation_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoInteractionsExplanationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoInteractionsExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root starts detached, and the caller must add it to a
    // view group.
    return ViewDataBinding.<NoInteractionsExplanationItemBinding>inflateInternal(inflater, R.layout.no_interactions_explanation_item, null, false, component);
  }

  public static NoInteractionsExplanationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInteractionsExplanationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when the view was inflated from no_interactions_explanation_item.
    return (NoInteractionsExplanationItemBinding)bind(component, view, R.layout.no_interactions_explanation_item);
  }
}
