/*
 * Gives typed access to the layout R.layout.mzz_ts_next_view bound to one MzzTsNextView item.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is given. A concrete
 * subclass implements setItem to push the item into the views.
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
import com.fenritra.drugs.newDrugDetails.views.MzzTsNextView;

public abstract class MzzTsNextViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and returned as-is by getItem, so it stays null until an
   * item is set.
   */
  @Bindable protected MzzTsNextView mItem;

  public MzzTsNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MzzTsNextView getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable MzzTsNextView item);

  @NonNull
  public static MzzTsNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MzzTsNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MzzTsNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MzzTsNextViewBinding>inflateInternal(inflater, R.layout.mzz_ts_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MzzTsNextViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<MzzTsNextViewBinding>inflateInternal(inflater, R.layout.mzz_ts_next_view, null, false, component);
  }

  public static MzzTsNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MzzTsNextViewBinding bind(@NonNull View view, Object component) {
    return (MzzTsNextViewBinding)bind(component, view, R.layout.mzz_ts_next_view);
  }
}
