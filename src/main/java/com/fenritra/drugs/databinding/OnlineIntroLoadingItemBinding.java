/*
 * Declares the online_intro_loading_item layout, which holds a CircularProgressIndicator, together
 * with its item variable of type LoadingOnlineIntroNextView. The static factories inflate or bind
 * that layout. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated forms. setItem is abstract; OnlineIntroLoadingItemBindingImpl stores the item and
 * rebinds the root's rounded corners from it.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView;

public abstract class OnlineIntroLoadingItemBinding extends ViewDataBinding {
  public OnlineIntroLoadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator circularProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
  }

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  /**
   * Bindable so observers can be told through notifyPropertyChanged when setItem replaces it.
   */
  @Bindable
  protected LoadingOnlineIntroNextView mItem;

  public abstract void setItem(@Nullable LoadingOnlineIntroNextView item);

  @Nullable
  public LoadingOnlineIntroNextView getItem() {
    // Null until setItem has been called with a value.
    return mItem;
  }

  @NonNull
  public static OnlineIntroLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineIntroLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineIntroLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters stay unset until the
    // caller adds the root.
    return ViewDataBinding.<OnlineIntroLoadingItemBinding>inflateInternal(inflater, R.layout.online_intro_loading_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OnlineIntroLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root provides layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<OnlineIntroLoadingItemBinding>inflateInternal(inflater, R.layout.online_intro_loading_item, root, attachToRoot, bindingComponent);
  }

  public static OnlineIntroLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineIntroLoadingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated online_intro_loading_item layout.
    return (OnlineIntroLoadingItemBinding)bind(bindingComponent, view, R.layout.online_intro_loading_item);
  }
}
