/*
 * Exposes four views of the info_next_view layout, two ImageViews and two TextViews, together with
 * one bindable IInfoNextView item. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Both use
 * R.layout.info_next_view and the default binding component unless a component is given. setItem
 * is abstract, so a subclass decides how the item fills the views, and getItem returns the last
 * item set.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.IInfoNextView;

public abstract class InfoNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem and read back by getItem; null until the first setItem.
   */
  @Bindable
  protected IInfoNextView mItem;

  /**
   * Receives views the subclass has already looked up and keeps them in the public final fields
   * for direct access.
   */
  public InfoNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView rightIcon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable IInfoNextView item);

  @Nullable
  public IInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain overloads pass
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoNextViewBinding>inflateInternal(inflater, R.layout.info_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoNextViewBinding>inflateInternal(inflater, R.layout.info_next_view, null, false, component);
  }

  /**
   * The view should come from info_next_view, because the cast in the two-argument bind assumes
   * the binding found has this type.
   */
  public static InfoNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoNextViewBinding)bind(component, view, R.layout.info_next_view);
  }
}
