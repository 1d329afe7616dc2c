/*
 * Wraps check_interactions_item, a row holding one MaterialButton, and carries a single
 * CheckInteractionsNextView variable. The Impl supplies setItem, which stores mItem and schedules
 * a rebind; getItem returns the stored value. inflate and bind reach the Impl through
 * ViewDataBinding by layout id.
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
import com.fenritra.drugs.interactions.views.CheckInteractionsNextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for check_interactions_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CheckInteractionsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkInteractions;

  @Bindable
  protected CheckInteractionsNextView mItem;

  protected CheckInteractionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton checkInteractions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInteractions = checkInteractions;
  }

  /**
   * Implemented by the Impl, which also sets the dirty bit and requests the rebind that applies
   * the item to the views.
   */
  public abstract void setItem(@Nullable CheckInteractionsNextView item);

  @Nullable
  public CheckInteractionsNextView getItem() {
    return mItem;
  }

  /**
   * The default component is filled in here; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static CheckInteractionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckInteractionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckInteractionsItemBinding>inflateInternal(inflater, R.layout.check_interactions_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static CheckInteractionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckInteractionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckInteractionsItemBinding>inflateInternal(inflater, R.layout.check_interactions_item, null, false, component);
  }

  /**
   * The view must be the root of an already inflated check_interactions_item layout.
   */
  public static CheckInteractionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInteractionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckInteractionsItemBinding) bind(component, view, R.layout.check_interactions_item);
  }
}
