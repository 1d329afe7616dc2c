/*
 * Abstract binding for ad_additional_link_next_view, exposing an ImageView and a title text view
 * and holding one bindable variable, item, of type OpenAdBannerAdditionalLinkNextView. The
 * subclass implements setItem, so assigning the item registers it for change tracking and
 * schedules a rebind, while getItem returns the last value set. Instances come from the inflate
 * overloads, which go through inflateInternal, or from bind on an existing view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView;

public abstract class AdAdditionalLinkNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only by setItem in the subclass, so that observation and dirty flags stay in step; it
   * may be null.
   */
  @Bindable
  protected OpenAdBannerAdditionalLinkNextView mItem;

  public AdAdditionalLinkNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rightIcon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.title = title;
  }

  /**
   * Abstract so the subclass can wrap the assignment with observer registration and a rebind
   * request.
   */
  public abstract void setItem(@Nullable OpenAdBannerAdditionalLinkNextView item);

  @Nullable
  public OpenAdBannerAdditionalLinkNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdAdditionalLinkNextViewBinding>inflateInternal(inflater, R.layout.ad_additional_link_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdAdditionalLinkNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached.
    return ViewDataBinding.<AdAdditionalLinkNextViewBinding>inflateInternal(inflater, R.layout.ad_additional_link_next_view, null, false, component);
  }

  public static AdAdditionalLinkNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdAdditionalLinkNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ad_additional_link_next_view.
    return (AdAdditionalLinkNextViewBinding)bind(component, view, R.layout.ad_additional_link_next_view);
  }
}
