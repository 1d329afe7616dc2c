/*
 * Holds the views of the icon_with_differrent_background layout, a CardView and an ImageView,
 * together with three bindable values: a background color, an icon drawable and an icon color.
 * Callers get an instance from an inflate overload or from bind on a view that already exists.
 * Each overload goes through ViewDataBinding's inflateInternal or bind with this layout id, and
 * uses DataBindingUtil's default component when none is passed. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views, while the getters return the last
 * value stored.
 */
package com.fenritra.drugs.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class IconWithDifferrentBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final CardView iconBackground;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The three m-fields are written by the subclass setters, read back by the getters and read
   * again on each rebind; each stays null until its setter first runs.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Integer mIconColor;

  /**
   * Takes views the subclass has already located and stores them in the public final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public IconWithDifferrentBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView iconBackground, ImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBackground = iconBackground;
    this.iconImageView = iconImageView;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIconColor(@Nullable Integer iconColor);

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  @NonNull
  public static IconWithDifferrentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain overloads forward
   * the default one to them.
   */
  @NonNull
  @Deprecated
  public static IconWithDifferrentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconWithDifferrentBackgroundBinding>inflateInternal(inflater, R.layout.icon_with_differrent_background, root, attachToRoot, component);
  }

  @NonNull
  public static IconWithDifferrentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconWithDifferrentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconWithDifferrentBackgroundBinding>inflateInternal(inflater, R.layout.icon_with_differrent_background, null, false, component);
  }

  /**
   * The view is expected to be inflated from icon_with_differrent_background, because the cast in
   * the two-argument bind assumes the binding found for it has this type.
   */
  public static IconWithDifferrentBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconWithDifferrentBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IconWithDifferrentBackgroundBinding)bind(component, view, R.layout.icon_with_differrent_background);
  }
}
