/*
 * Abstract view binding for the no_buttons_error_item layout that holds one NoButtonErrorNextView
 * as its item. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads attach to a view already built from it. All of them hand off to ViewDataBinding, which
 * returns the concrete subclass. Callers then pass the item to setItem, which the subclass
 * implements to store it and schedule a rebind.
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
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView;

public abstract class NoButtonsErrorItemBinding extends ViewDataBinding {
  /**
   * Only setItem writes this field, so getItem returns null until an item has been set.
   */
  @Bindable
  protected NoButtonErrorNextView mItem;

  public NoButtonsErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NoButtonErrorNextView item);

  public @Nullable NoButtonErrorNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NoButtonsErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component do not need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoButtonsErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoButtonsErrorItemBinding>inflateInternal(inflater, R.layout.no_buttons_error_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoButtonsErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoButtonsErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<NoButtonsErrorItemBinding>inflateInternal(inflater, R.layout.no_buttons_error_item, null, false, component);
  }

  public static NoButtonsErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoButtonsErrorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from no_buttons_error_item.
    return (NoButtonsErrorItemBinding)bind(component, view, R.layout.no_buttons_error_item);
  }
}
