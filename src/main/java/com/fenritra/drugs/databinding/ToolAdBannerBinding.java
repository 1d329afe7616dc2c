/*
 * Declares the binding for the tool_ad_banner layout. It exposes the layout's single
 * ShapeableImageView and holds the current ToolBannerItem. Every static inflate and bind overload
 * targets that layout, and setItem is abstract, so a concrete subclass writes the item into the
 * image.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.ToolBannerItem;

public abstract class ToolAdBannerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass maps out of the layout.
   */
  @NonNull
  public final ShapeableImageView adImage;

  /**
   * Written only through setItem; getItem returns it unchanged, null included.
   */
  @Bindable
  protected ToolBannerItem mItem;

  public ToolAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  public abstract void setItem(@Nullable ToolBannerItem item);

  @Nullable
  public ToolBannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolAdBannerBinding>inflateInternal(inflater, R.layout.tool_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return ViewDataBinding.<ToolAdBannerBinding>inflateInternal(inflater, R.layout.tool_ad_banner, null, false, component);
  }

  public static ToolAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tool_ad_banner.
    return (ToolAdBannerBinding)bind(component, view, R.layout.tool_ad_banner);
  }
}
