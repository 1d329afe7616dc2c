/*
 * Binds the ad_banner layout to a BannerItem held in mItem and exposes the LinearLayout
 * newsBannerAd, which the subclass fills from slot 0, the root. Every static inflate and bind
 * overload passes R.layout.ad_banner and a binding component to a single call, using
 * DataBindingUtil's default component when the caller gives none. setItem is left to the concrete
 * subclass, which also writes the item's values into the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.BannerItem;

public abstract class AdBannerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout newsBannerAd;

  @Bindable
  protected BannerItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the banner
   * subclass passes 1, for the item.
   */
  public AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newsBannerAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsBannerAd = newsBannerAd;
  }

  public abstract void setItem(@Nullable BannerItem item);

  @Nullable
  public BannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the component-taking overload inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal which binding type to return for this layout.
    return ViewDataBinding.<AdBannerBinding>inflateInternal(inflater, R.layout.ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<AdBannerBinding>inflateInternal(inflater, R.layout.ad_banner, null, false, component);
  }

  public static AdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static AdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ad_banner.
    return (AdBannerBinding)bind(component, view, R.layout.ad_banner);
  }
}
