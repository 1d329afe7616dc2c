/*
 * Gives typed access to the three views of the list_item_ad layout: the footer and title text and
 * the list image. Static inflate and bind methods build an instance. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * in turn call ViewDataBinding.inflateInternal or bind with the list_item_ad layout id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ListItemAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView adFooter;

  @NonNull
  public final ImageView adImageList;

  @NonNull
  public final TextView adTitle;

  public ListItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adFooter, ImageView adImageList, TextView adTitle) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFooter = adFooter;
    this.adImageList = adImageList;
    this.adTitle = adTitle;
  }

  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAdBinding>inflateInternal(inflater, R.layout.list_item_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot false, so the caller adds the
    // returned root to a view hierarchy itself.
    return ViewDataBinding.<ListItemAdBinding>inflateInternal(inflater, R.layout.list_item_ad, null, false, component);
  }

  public static ListItemAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind checks the view against the list_item_ad layout id; the cast is to this base
    // type, whatever concrete class it returns.
    return (ListItemAdBinding)bind(component, view, R.layout.list_item_ad);
  }
}
