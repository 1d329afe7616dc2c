/*
 * Declares the typed binding for the headline_next_view layout: it holds the bound
 * HeadlineNextView item and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component fill in the default binding
 * component and delegate to the ones that take it, which hand this layout's id to ViewDataBinding.
 * A concrete subclass supplies setItem and the work of pushing the item onto the views.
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
import com.fenritra.drugs.views.nextViews.HeadlineNextView;

public abstract class HeadlineNextViewBinding extends ViewDataBinding {

  /**
   * Last item given to setItem, read back by getItem; null until an item is set.
   */
  @Bindable
  protected HeadlineNextView mItem;

  public HeadlineNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HeadlineNextView item);

  public HeadlineNextView getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadlineNextViewBinding>inflateInternal(inflater, R.layout.headline_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadlineNextViewBinding>inflateInternal(inflater, R.layout.headline_next_view, null, false, component);
  }

  public static HeadlineNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadlineNextViewBinding)bind(component, view, R.layout.headline_next_view);
  }
}
